// Stand-in for a renamed gRPC internal (round-robin LoadBalancer): compile-level only.
package unnamed;

public class RoundRobinBalancer extends Balancer {
    public RoundRobinBalancer(BalancerHelper helper) {
    }
}
