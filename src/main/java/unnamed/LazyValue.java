/*
 * Holds a ValueSupplier and notifies observers once a real value replaces emptySentinel. subscribe
 * delivers at once when a value is present; otherwise it chains the observer onto observers while
 * holding this object's lock. get delegates to whatever supplier is currently stored.
 */
package unnamed;

public final class LazyValue implements DeferredSource, ValueSupplier {

    public static final IndexedSupplier emptySentinel = new IndexedSupplier(1);
    public static final IndexedObserver initFactory = new IndexedObserver(21);
    public volatile ValueSupplier value;
    public ValueObserver observers;

    public LazyValue(ValueObserver observers, ValueSupplier value) {
        this.observers = observers;
        this.value = value;
    }

    public final void subscribe(ValueObserver observer) {
        ValueSupplier initResult = this.value;
        // This is a lock-free fast path on the volatile field: any value other than the sentinel
        // is delivered immediately.
        if (initResult != emptySentinel) {
            observer.onAvailable(initResult);
            return;
        }
        ValueSupplier delivered = null;
        // The field is read again under the lock, because a value may have arrived since the
        // unlocked read; this prevents queuing an observer that would otherwise wait.
        synchronized (this) {
            initResult = this.value;
            if (initResult == emptySentinel) {
                // No value yet: chain the observer so it is notified later.
                this.observers = new ChainedObserver(21, this.observers, observer);
            } else {
                delivered = initResult;
            }
        }
        if (delivered != null) {
            // The delivery call runs outside the lock, so observer code never runs while this
            // object is held.
            observer.onAvailable(initResult);
        }
    }

    @Override
    public final Object get() {
        // Before a value arrives, this delegates to the sentinel's own get.
        return this.value.get();
    }
}
