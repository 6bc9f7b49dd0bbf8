/*
 * Checks whether the caller is on the main thread and whether the device counts as a tablet.
 */
package unnamed;

import android.os.Looper;

/**
 * Device and thread checks.
 */
public final class DeviceUtils {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean isTablet(android.content.Context context) {
        // 600dp is the usual tablet threshold. A phone at 360dp gives false; a tablet at 800dp
        // gives true.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
