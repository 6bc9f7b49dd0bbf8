// Stand-in for a renamed androidx.core WindowInsetsCompat.BuilderImpl: compile-level only.
package unnamed;

import android.view.WindowInsets;

/**
 * applyInsets does nothing and build gives null, unlike androidx.core, which builds the insets.
 */
public abstract class InsetsDispatcher {
    public WindowInsets.Builder target;

    public InsetsDispatcher() {
    }

    public InsetsDispatcher(WindowInsetsCompat insets) {
    }

    public void applyInsets(int typeMask, InsetsCompat insets) {
    }

    public WindowInsetsCompat build() {
        return null;
    }
}
