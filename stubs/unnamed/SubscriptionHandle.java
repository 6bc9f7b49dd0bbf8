// Stands in for Reactive Streams' Subscription (compile-level).
package unnamed;

public interface SubscriptionHandle {
}
