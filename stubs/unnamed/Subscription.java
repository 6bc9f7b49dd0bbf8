// Stand-in for a renamed Reactive Streams Subscription: compile-level only.
package unnamed;

public interface Subscription {
    void request(long n);

    void cancel();
}
