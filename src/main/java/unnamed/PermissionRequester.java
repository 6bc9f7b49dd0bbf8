/*
 * Wraps the runtime permission calls, which exist only from API 23. Below that, request does
 * nothing and both rationale checks answer false.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

/**
 * Asks for runtime permissions.
 */
public final class PermissionRequester {
    public static void request(Activity activity, String[] permissions, int requestCode) {
        // Below API 23 permissions are granted at install, so there is nothing to ask.
        if (Build.VERSION.SDK_INT >= 23) {
            activity.requestPermissions(permissions, requestCode);
        }
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return Build.VERSION.SDK_INT >= 23 && activity.shouldShowRequestPermissionRationale(permission);
    }

    // The system's flag alone: false for a permission never asked.
    public static boolean shouldShowRationale(Activity activity, String[] permissions) {
        // True as soon as any one permission of the group has a rationale due; an empty array
        // gives false.
        for (String permission : permissions) {
            if (shouldShowRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }
}
