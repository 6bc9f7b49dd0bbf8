// Stand-in for a renamed gRPC internal (LoadBalancerProvider): compile-level only.
package unnamed;

import java.util.Map;

public abstract class BalancerProvider {
    public abstract Balancer newLoadBalancer(BalancerHelper helper);

    public abstract ParsedConfig parseLoadBalancingPolicyConfig(Map rawConfig);

    public abstract int getPriority();

    public abstract String getPolicyName();

    public abstract boolean isAvailable();
}
