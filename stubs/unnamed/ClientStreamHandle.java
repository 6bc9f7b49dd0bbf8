// Stand-in for a renamed gRPC internal (ClientStream): compile-level only.
package unnamed;

public interface ClientStreamHandle {
    void cancel(CallStatus reason);
}
