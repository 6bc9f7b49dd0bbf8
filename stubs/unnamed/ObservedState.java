// Stands in for Lifecycle.State (compile-level).
package unnamed;

public enum ObservedState {
}
