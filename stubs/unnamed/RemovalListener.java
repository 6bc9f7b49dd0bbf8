// Stands in for SafeIterableMap.SupportRemove: a live iterator told before an entry is unlinked.
package unnamed;

public interface RemovalListener {
    void onNodeRemoved(LinkedEntry node);
}
