// Stand-in for a renamed gRPC internal (PerfMark): compile-level only.
package unnamed;

public final class Tracing {
    public static TraceScope scope;
    public static Object impl;

    public static void beginTask() {
    }

    public static void startTask() {
    }

    public static void linkIn() {
    }

    public static void attachTag() {
    }
}
