// Stand-in for a renamed RxJava internal: compile-level only.
package unnamed;

public abstract class SubscriptionArbiter {
    public void onSubscribe(Subscription s) {
    }

    public void produced(long n) {
    }
}
