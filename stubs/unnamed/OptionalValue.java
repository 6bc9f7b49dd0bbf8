// Stand-in for a renamed Guava Optional (CompositeHelper kind 2): compile-level only.
package unnamed;

public interface OptionalValue {
    boolean isPresent();
}
