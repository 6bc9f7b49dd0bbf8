// Stand-in for a renamed Firebase components internal (chained DeferredHandler): compile-level only.
package unnamed;

public final class ChainedObserver implements ValueObserver {
    public ChainedObserver(int kind, ValueObserver first, ValueObserver second) {
    }

    @Override
    public void onAvailable(ValueSupplier supplier) {
    }
}
