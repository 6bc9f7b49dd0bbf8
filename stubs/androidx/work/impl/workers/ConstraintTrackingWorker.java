// Stand-in for WorkManager's ConstraintTrackingWorker (the fields its caller reads): compile-level only.
package androidx.work.impl.workers;

import unnamed.SettableResultFuture;

/**
 * Unlike WorkManager's class, this extends no ListenableWorker.
 */
public class ConstraintTrackingWorker {
    public final Object mLock = new Object();
    public volatile boolean mAreConstraintsUnmet;
    public SettableResultFuture mFuture;
}
