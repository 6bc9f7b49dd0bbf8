// Stand-in for WorkManager's ConstraintTrackingWorker (fields as the caller names them): compile-level only.
package androidx.work.impl.workers;

import unnamed.SettableResultFuture;

public class ConstraintTrackingWorker {
    public final Object b = new Object();
    public volatile boolean c;
    public SettableResultFuture d;
}
