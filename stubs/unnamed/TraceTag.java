// Stand-in for a renamed gRPC internal (PerfMark Tag): compile-level only.
package unnamed;

public final class TraceTag {
}
