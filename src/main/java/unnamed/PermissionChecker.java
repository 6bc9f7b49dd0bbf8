/*
 * Static checks on an activity's state and on storage access. The four activity checks all go
 * through ConfigReader.isRequestInvalid, and three of them negate it, so they always agree and
 * differ only in name. ProcessFileTask and ResultRunnable call one of them before touching views
 * from a step that was posted earlier.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Activity state checks made before acting on a result.
 */
public class PermissionChecker {

    // True when the activity is finishing or destroyed.
    public static boolean isInvalid(Activity activity) {
        return ConfigReader.isRequestInvalid(activity);
    }

    // True while the activity is neither finishing nor destroyed, so its views may be touched.
    public static boolean isGranted(Activity activity) {
        return !ConfigReader.isRequestInvalid(activity);
    }

    // True while the activity is neither finishing nor destroyed (PdfRefreshListener).
    public static boolean isActive(Activity activity) {
        return !ConfigReader.isRequestInvalid(activity);
    }

    /**
     * Same test as isGranted and isActive. It guards screen updates that run after background
     * work, when the activity may already have closed.
     */
    public static boolean isUsable(Activity activity) {
        return !ConfigReader.isRequestInvalid(activity);
    }

    // From API 30 the app works without a runtime storage grant (as PermissionActivity does);
    // below that, the write permission must be held.
    public static boolean hasStoragePermission(Context context) {
        // The SDK check comes first, so checkSelfPermission is reached only below API 30.
        return Build.VERSION.SDK_INT >= 30 || context.checkSelfPermission(
                "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Throws with the given message when value is null; a non-null value passes without effect.
     */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
