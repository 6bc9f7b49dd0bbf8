// Stand-in for a renamed RxJava internal: compile-level only.
package unnamed;

public interface QueueDisposable extends SimpleQueue, SubscriptionHandle {
    int requestFusion(int mode);

    void dispose();
}
