// Stands in for a clock interface (compile-level).
package unnamed;

public interface TimeProvider {
    long now();
}
