// Stands in for androidx.core.view.ViewCompat's insets calls.
package unnamed;

import android.view.View;

public final class ViewInsetsHelper {
    public static void setInsetsListener(View view, InsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }

    public static WindowInsetsCompat getRootWindowInsets(View view) {
        // Always null here; ViewCompat returns the attached view's root insets.
        return null;
    }

    public static WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return insets;
    }

    public static WindowInsetsCompat dispatchApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return insets;
    }
}
