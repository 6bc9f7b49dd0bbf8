/*
 * Delivers one value to an observer, either pushed from run() or, once synchronous fusion is
 * accepted, pulled through a single poll(). One atomic state integer decides which path delivers
 * and marks completion.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

// States: 0 = not started, 1 = fused and ready to poll, 2 = emitting, 3 = done
public final class ScalarEmitter extends AtomicInteger implements QueueSubscription, Runnable {
    public final EventObserver observer;
    public final Object value;

    public ScalarEmitter(EventObserver observer, Object value) {
        this.observer = observer;
        this.value = value;
    }

    @Override
    public final int requestFusion(int mode) {
        // Only the synchronous mode bit 1 is accepted; any other request returns 0 and leaves
        // delivery to run().
        if ((mode & 1) != 0) {
            lazySet(1);
            return 1;
        }
        return 0;
    }

    @Override
    public final Object poll() {
        if (get() != 1) {
            return null;
        }
        // Moving to state 3 makes later polls return null and isEmpty report true.
        lazySet(3);
        return this.value;
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void dispose() {
        set(3);
    }

    @Override
    public final boolean isEmpty() {
        return get() != 1;
    }

    @Override
    public final void clear() {
        lazySet(3);
    }

    @Override
    public final void run() {
        // The compare-and-set from 0 to 2 lets only one caller emit, and it fails if fusion or
        // dispose already changed the state.
        if (get() == 0 && compareAndSet(0, 2)) {
            Object obj = this.value;
            EventObserver observer = this.observer;
            observer.onNext(obj);
            // A dispose during onNext sets state 3, so onComplete is skipped in that case.
            if (get() == 2) {
                lazySet(3);
                observer.onComplete();
            }
        }
    }
}
