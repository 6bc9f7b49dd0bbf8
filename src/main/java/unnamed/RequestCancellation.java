/*
 * Unregisters one back callback from its dispatcher: removes it from the queue, clears it as the
 * in-progress callback if it is that one, drops this handle from the callback's cancellables, then
 * runs and clears its enabled-changed hook.
 */
package unnamed;

public final class RequestCancellation implements CancelHandle {
    public final BackCallback request;
    public final BackCallbackDispatcher owner;

    public RequestCancellation(BackCallbackDispatcher owner, BackCallback request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void cancel() {
        ArrayQueue callbacks = this.owner.callbacks;
        BackCallback callback = this.request;
        callbacks.remove(callback);
        if (KotlinUtils.areEqual(this.owner.inProgressCallback, callback)) {
            this.owner.inProgressCallback = null;
        }
        callback.cancellables.remove(this);
        NoArgFunction enabledChanged = callback.enabledChangedCallback;
        if (enabledChanged != null) {
            enabledChanged.invoke();
        }
        callback.enabledChangedCallback = null;
    }
}
