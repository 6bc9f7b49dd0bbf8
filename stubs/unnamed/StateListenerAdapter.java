// Stands in for the lifecycle observer adapters (DefaultLifecycleObserverAdapter, ReflectiveGenericLifecycleObserver; compile-level).
package unnamed;

public final class StateListenerAdapter implements StateChangeListener {
    private final StateChangeListener listener;

    /**
     * Drops fullListener. The real adapter first calls its per-event callback.
     */
    public StateListenerAdapter(FullStateListener fullListener, StateChangeListener listener) {
        this.listener = listener;
    }

    public StateListenerAdapter(Object target) {
        this.listener = null;
    }

    @Override
    public void onStateChanged(StateOwner owner, StateEvent event) {
        if (this.listener != null) {
            this.listener.onStateChanged(owner, event);
        }
    }
}
