// Stand-in for a renamed Firebase components internal (Deferred.DeferredHandler): compile-level only.
package unnamed;

public interface ValueObserver {
    void onAvailable(ValueSupplier supplier);
}
