// Stands in for LifecycleEventObserver (compile-level).
package unnamed;

public interface StateChangeListener extends StateListener {
    void onStateChanged(StateOwner owner, StateEvent event);
}
