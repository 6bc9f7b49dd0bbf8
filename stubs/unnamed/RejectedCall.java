// Stand-in for a renamed gRPC internal (failing client call): compile-level only.
package unnamed;

public class RejectedCall {
    public ScopedContext context;
}
