/*
 * Registers a round-robin load-balancing policy named "round_robin" that always reports itself
 * available, with priority 5. Parsing any raw config returns a new ParsedConfig with the same
 * fixed text, and each newLoadBalancer call builds a new RoundRobinBalancer.
 */
package unnamed;

import java.util.Map;

public final class RoundRobinBalancerProvider extends BalancerProvider {

    public static final int DEFAULT_PRIORITY = 0;

    @Override
    public final Balancer newLoadBalancer(BalancerHelper helper) {
        return new RoundRobinBalancer(helper);
    }

    @Override
    public ParsedConfig parseLoadBalancingPolicyConfig(Map rawConfig) {
        return new ParsedConfig("no service config");
    }

    @Override
    public int getPriority() {
        return 5;
    }

    @Override
    public String getPolicyName() {
        return "round_robin";
    }

    @Override
    public boolean isAvailable() {
        return true;
    }
}
