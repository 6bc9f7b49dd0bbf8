// Stand-in for a renamed gRPC internal (PerfMark links): compile-level only.
package unnamed;

public final class TraceLinks {
    public static final TraceLink NONE = new TraceLink();
}
