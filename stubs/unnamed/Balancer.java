// Stand-in for a renamed gRPC internal (LoadBalancer): compile-level only.
package unnamed;

public class Balancer {
}
