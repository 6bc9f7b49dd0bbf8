// Stand-in for a renamed AndroidX Lifecycle internal: compile-level only.
package unnamed;

public abstract class AbstractLifecycle {
    public void removeObserver(LifecycleStateObserver observer) {
    }
}
