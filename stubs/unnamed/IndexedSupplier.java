// Stand-in for a renamed Firebase components internal (Provider by kind): compile-level only.
package unnamed;

public final class IndexedSupplier implements ValueSupplier {
    public IndexedSupplier(int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
