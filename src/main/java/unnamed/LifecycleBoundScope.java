/*
 * Ties a coroutine context to a lifecycle by cancelling the job stored under ModelFactory.JOB_KEY
 * once the lifecycle is destroyed. The constructor cancels the job at once if the lifecycle is
 * already DESTROYED. Otherwise onStateChanged, called as an observer, cancels it and unregisters
 * itself when the state is DESTROYED or lower.
 */
package unnamed;

public final class LifecycleBoundScope implements LifecycleStateObserver, CoroutineContextHolder {
    public final AbstractLifecycle lifecycle;
    public final ExecutionContext coroutineContext;

    public LifecycleBoundScope(AbstractLifecycle lifecycle, ExecutionContext coroutineContext) {
        NullChecks.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        // Casts the lifecycle to TrackedLifecycle to read its state. A context without a job has
        // nothing to cancel.
        if (((TrackedLifecycle) lifecycle).state == LifecycleStage.DESTROYED) {
            CancellableJob job = (CancellableJob) coroutineContext.get(ModelFactory.JOB_KEY);
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    @Override
    public final ExecutionContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleTransition event) {
        if (((TrackedLifecycle) this.lifecycle).state.compareTo(LifecycleStage.DESTROYED) <= 0) {
            // Unregistering first stops further callbacks to a scope whose job is being cancelled.
            this.lifecycle.removeObserver(this);
            CancellableJob job = (CancellableJob) this.coroutineContext.get(ModelFactory.JOB_KEY);
            if (job != null) {
                job.cancel(null);
            }
        }
    }
}
