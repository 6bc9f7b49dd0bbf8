// Stands in for LifecycleObserver (compile-level).
package unnamed;

public interface StateListener {
}
