// Stand-in for a renamed gRPC internal (DelayedClientCall): compile-level only.
package unnamed;

public class DeferredCall {
    public ScopedContext context;
}
