// Stand-in for a renamed gRPC internal (LoadBalancer.Helper): compile-level only.
package unnamed;

public class BalancerHelper {
}
