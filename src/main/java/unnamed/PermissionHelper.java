package unnamed;

import android.app.Activity;
import android.preference.PreferenceManager;

/**
 * Runtime permission checks.
 */
public final class PermissionHelper {
    /**
     * True when asking again in the app can still show the system prompt: never asked with a
     * rationale due yet (no flag under HashUtils.hash("p" + permissions)), or a rationale is due
     * now. False once the user has turned the request down for good.
     */
    public static boolean canRequest(Activity activity, String[] permissions) {
        StringBuilder key = new StringBuilder("p");
        for (String permission : permissions) {
            key.append(permission);
        }
        if (PreferenceManager.getDefaultSharedPreferences(activity).getInt(HashUtils.hash(key.toString()), 0) == 0) {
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
