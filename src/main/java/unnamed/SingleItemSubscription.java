/*
 * Subscription that delivers one fixed value and keeps its state in the inherited atomic integer:
 * 0 before delivery, 1 once the value is delivered or cleared, 2 after cancel. It serves both a
 * request-driven path and a fused path that polls.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class SingleItemSubscription extends AtomicInteger implements FusedSubscription {
    public final ValueSubscriber subscriber;
    public final Object value;

    public SingleItemSubscription(final Object value, final ValueSubscriber subscriber) {
        this.subscriber = subscriber;
        this.value = value;
    }

    @Override
    public final void cancel() {
        this.lazySet(2);
    }

    @Override
    public final void clear() {
        this.lazySet(1);
    }

    @Override
    public final boolean isEmpty() {
        return this.get() != 0;
    }

    @Override
    public final boolean offer(final Object o) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object poll() {
        if (this.get() == 0) {
            this.lazySet(1);
            return this.value;
        }
        return null;
    }

    @Override
    public final void request(final long n) {
        if (!SubscriptionChecks.validate(n)) {
            return;
        }

        final int expected = 0;
        final int update = 1;
        // The compare-and-set lets only one request move 0 to 1, so concurrent or repeated
        // requests emit the value at most once.
        if (this.compareAndSet(expected, update)) {
            final Object v = this.value;
            final ValueSubscriber subscriber = this.subscriber;
            subscriber.onNext(v);
            // Cancelling from inside onNext sets 2, which suppresses onComplete.
            if (this.get() != 2) {
                subscriber.onComplete();
            }
        }

    }

    @Override
    public final int requestFusion(final int mode) {
        // Only bit 1 of the requested mode is granted: asking for 3 yields 1, and asking for 2
        // yields 0.
        return mode & 1;
    }
}
