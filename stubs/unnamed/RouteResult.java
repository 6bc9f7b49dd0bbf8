// Stand-in for a renamed gRPC PickResult: compile-level only.
package unnamed;

public class RouteResult {
}
