// Stand-in for a renamed androidx.core insets dispatcher (before API 29): compile-level only.
package unnamed;

public class InsetsDispatcherBase extends InsetsDispatcher {
    public InsetsDispatcherBase() {
    }

    public InsetsDispatcherBase(WindowInsetsCompat insets) {
        super(insets);
    }
}
