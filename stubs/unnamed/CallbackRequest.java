// Stand-in for a renamed gRPC internal (ClientCallImpl stream listener): compile-level only.
package unnamed;

public class CallbackRequest {
    public ClientCallState call;
    public CallStatus overrideStatus;
    public CallListener listener;
}
