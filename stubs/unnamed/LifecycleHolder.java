// Stand-in for a renamed AndroidX Lifecycle internal: compile-level only.
package unnamed;

public interface LifecycleHolder {
}
