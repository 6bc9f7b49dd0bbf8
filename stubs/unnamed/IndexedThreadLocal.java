// Stand-in for a renamed Lottie per-thread scratch object holder (kind picks the object): compile-level only.
package unnamed;

public class IndexedThreadLocal extends ThreadLocal<Object> {
    public IndexedThreadLocal(int kind) {
    }
}
