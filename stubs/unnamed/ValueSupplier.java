// Stand-in for a renamed Firebase components internal (Provider): compile-level only.
package unnamed;

public interface ValueSupplier {
    Object get();
}
