// Stand-in for a renamed gRPC GrpcUtil.getTransportFromPickResult: compile-level only.
package unnamed;

public final class AdResolver {
    public static StreamFactory resolve(RouteResult result, boolean waitForReady) {
        return null;
    }
}
