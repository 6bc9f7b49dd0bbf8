// Stand-in for a renamed gRPC SubchannelPicker: compile-level only.
package unnamed;

public class AdRouter {
    public RouteResult route(PickRequest request) {
        return null;
    }
}
