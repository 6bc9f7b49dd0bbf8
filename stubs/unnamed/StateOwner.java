// Stands in for LifecycleOwner (compile-level).
package unnamed;

public interface StateOwner {
}
