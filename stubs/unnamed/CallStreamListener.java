// Stand-in for a renamed gRPC internal (ClientCallImpl stream listener): compile-level only.
package unnamed;

public class CallStreamListener {
    public ClientCallState call;
    public CallStatus exceptionStatus;
    public CallListener observer;
}
