/*
 * Static pass-throughs to ViewConfiguration for the scaled horizontal and vertical scroll factors,
 * the menu-shortcuts-with-keyboard flag and the scaled hover slop, each returning the platform
 * value unchanged.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ViewConfigCompat {
    /**
     * The scroll factors are in pixels per scroll unit, already scaled for the display.
     */
    public static float getHorizontalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static float getVerticalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }

    public static boolean shouldShowMenuShortcuts(
            final ViewConfiguration configuration) {
        return configuration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }

    public static int getHoverSlop(final ViewConfiguration configuration) {
        return configuration.getScaledHoverSlop();
    }
}
