// Stand-in for a renamed gRPC internal (ClientCallImpl): compile-level only.
package unnamed;

public class ClientCallState {
    public ScopedContext context;
    public TraceTag tag;
    public boolean closed;
    public CallCounter counter;
    public ClientStreamHandle stream;
    public MethodInfo method;

    public void finishCall() {
    }
}
