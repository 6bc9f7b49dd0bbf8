// Stands in for LiveData: keeps the latest value and hands it to its observers on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ObservableData {
    public static final Object NOT_SET = new Object();
    public final Object dataLock = new Object();
    public volatile Object pendingData = NOT_SET;
    private Object data = NOT_SET;
    private int version;
    // Observer -> the version it last got.
    private final LinkedHashMap<DataObserver, Integer> observers = new LinkedHashMap<>();

    // The owner's lifecycle is not followed: an observer stays active once added.
    public void observe(Object owner, DataObserver observer) {
        // A repeated observer is ignored even for another owner, where LiveData throws
        // IllegalArgumentException.
        if (this.observers.containsKey(observer)) {
            return;
        }
        // Events are one-time signals: an observer added later does not get the last one.
        this.observers.put(observer, this instanceof EventLiveData ? this.version : -1);
        if (this.observers.size() == 1) {
            onActive();
        }
        if (this.data != NOT_SET) {
            // Like an owner that becomes active later, the current value comes after this call returns.
            new Handler(Looper.getMainLooper()).post(() -> deliver(observer));
        }
    }

    protected void onActive() {
    }

    /**
     * No main-thread check here, unlike LiveData's IllegalStateException, so a call from another
     * thread notifies observers on that thread.
     */
    public void setValue(Object value) {
        this.version++;
        this.data = value;
        for (DataObserver observer : new ArrayList<>(this.observers.keySet())) {
            deliver(observer);
        }
    }

    // From any thread: the value is set on the main thread by TargetRunnable kind 16; values posted before it runs are merged.
    public void postValue(Object value) {
        boolean post;
        synchronized (this.dataLock) {
            post = this.pendingData == NOT_SET;
            this.pendingData = value;
        }
        if (post) {
            new Handler(Looper.getMainLooper()).post(new TargetRunnable(this, 16));
        }
    }

    private void deliver(DataObserver observer) {
        Integer last = this.observers.get(observer);
        if (last == null || last >= this.version) {
            return;
        }
        this.observers.put(observer, this.version);
        observer.onPdfItemsLoaded(this.data);
    }
}
