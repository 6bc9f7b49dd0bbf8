// Stands in for CompositeGeneratedAdaptersObserver (compile-level).
package unnamed;

/**
 * Empty stub; AndroidX forwards each event to every adapter.
 */
public final class CompositeStateAdapter implements StateChangeListener {
    public CompositeStateAdapter(GeneratedStateAdapter[] adapters) {
    }

    @Override
    public void onStateChanged(StateOwner owner, StateEvent event) {
    }
}
