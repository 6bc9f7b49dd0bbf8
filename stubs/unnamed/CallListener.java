// Stand-in for a renamed gRPC internal (ClientCall.Listener): compile-level only.
package unnamed;

public interface CallListener {
    void onHeaders(CallHeaders headers);

    void onMessage(Object message);

    void onClose(CallHeaders trailers, CallStatus status);
}
