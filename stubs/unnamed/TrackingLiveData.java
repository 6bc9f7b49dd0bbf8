// Stands in for Room's RoomTrackingLiveData: runs its query when first observed and again after each change to its tables.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TrackingLiveData extends ObservableData {
    private final BaseDatabase database;
    private final Callable computeFunction;
    private final DelegateObserver observer;
    private final AtomicBoolean registered = new AtomicBoolean(false);

    public TrackingLiveData(BaseDatabase database, LiveDataContainer container, Callable computeFunction, String[] tables) {
        this.database = database;
        this.computeFunction = computeFunction;
        this.observer = new DelegateObserver(tables, this);
    }

    @Override
    protected void onActive() {
        if (this.registered.compareAndSet(false, true)) {
            this.database.tracker.addWeakObserver(this.observer);
        }
        // Queries on every activation, whereas RoomTrackingLiveData recomputes only when its
        // tables were invalidated since the last run.
        refresh();
    }

    void refresh() {
        this.database.queryExecutor.execute(() -> {
            Object value;
            try {
                value = this.computeFunction.call();
            } catch (Exception e) {
                throw new RuntimeException("Exception while computing database live data.", e);
            }
            postValue(value);
        });
    }
}
