// Stands in for DefaultLifecycleObserver (compile-level).
package unnamed;

public interface FullStateListener extends StateListener {
}
