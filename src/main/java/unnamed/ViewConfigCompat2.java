package unnamed;

import android.view.ViewConfiguration;

/**
 * Both ViewConfiguration methods need API 28, so callers must check the SDK level first.
 */
public abstract class ViewConfigCompat2 {


    public static boolean shouldShowMenuShortcuts(
            final ViewConfiguration configuration) {
        return configuration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }

    public static int getHoverSlop(final ViewConfiguration configuration) {
        return configuration.getScaledHoverSlop();
    }
}
