package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;

/**
 * Runtime permission checks.
 */
public final class PermissionHelper {
    public static boolean hasPermissions(Context context, String[] permissions) {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when asking again in the app can still show the system prompt: never asked with a
     * rationale due yet (no flag under TextHelper.hash("p" + permissions)), or a rationale is due
     * now. False once the user has turned the request down for good.
     */
    public static boolean canRequest(Activity activity, String[] permissions) {
        StringBuilder key = new StringBuilder("p");
        for (String permission : permissions) {
            key.append(permission);
        }
        if (PreferenceManager.getDefaultSharedPreferences(activity).getInt(TextHelper.hash(key.toString()), 0) == 0) {
            return true;
        }
        for (String permission : permissions) {
            if (PermissionRequester.shouldShowRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }
}
