/*
 * Forwards table invalidations to a delegate observer held only through a weak reference, so this
 * wrapper does not keep the delegate reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Set;

public final class WeakObserver extends TableObserver {
    public final TableTracker tracker;
    public final WeakReference delegateRef;

    public WeakObserver(TableTracker tracker, DelegateObserver delegate) {
        super(delegate.tables);
        this.tracker = tracker;
        this.delegateRef = new WeakReference<>(delegate);
    }

    @Override
    public final void onInvalidated(Set tables) {
        Preconditions.checkNotNull(tables, "tables");
        TableObserver observer = (TableObserver) this.delegateRef.get();
        // Once the delegate has been collected, the wrapper removes itself from the tracker
        // instead of forwarding.
        if (observer == null) {
            this.tracker.removeObserver(this);
        } else {
            observer.onInvalidated(tables);
        }
    }
}
