// Stand-in for a renamed gRPC internal (PerfMark Link): compile-level only.
package unnamed;

public final class TraceLink {
}
