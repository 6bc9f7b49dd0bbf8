// Stand-in for a renamed AndroidX Lifecycle internal: compile-level only.
package unnamed;

public class TrackedLifecycle extends AbstractLifecycle {
    public LifecycleStage state;
}
