// Stand-in for a renamed gRPC internal (PerfMark TaskCloseable): compile-level only.
package unnamed;

public final class TraceScope {
}
