// Stand-in for a renamed library Supplier: compile-level only.
package unnamed;

public interface ValueProvider {
    Object get();
}
