// Stand-in for a renamed androidx.core insets dispatcher (API 29): compile-level only.
package unnamed;

public class InsetsDispatcherApi29 extends InsetsDispatcher {
    public InsetsDispatcherApi29() {
    }

    public InsetsDispatcherApi29(WindowInsetsCompat insets) {
        super(insets);
    }
}
