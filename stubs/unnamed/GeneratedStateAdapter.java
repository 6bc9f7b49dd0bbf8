// Stands in for the lifecycle GeneratedAdapter (compile-level).
package unnamed;

public interface GeneratedStateAdapter {
}
