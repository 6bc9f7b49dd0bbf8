/*
 * Combines the system's grant state with a per-request flag kept in the default shared
 * preferences, plus soft-keyboard helpers and an activity-state test shared with
 * PermissionChecker. hasPermissions answers whether a whole set is granted. shouldShowRationale
 * decides whether asking again can still bring up the system prompt, or whether the user must be
 * sent to the settings instead.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;

/**
 * Runtime permission checks, and whether an activity can still take a result.
 */
public final class PermissionUtils {

    public static boolean hasPermissions(Context context, String[] permissions) {
        // Before API 23 permissions are granted at install, so any set counts as held.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        // One missing permission fails the whole set; an empty array counts as granted.
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when asking again in the app can still show the system prompt: never asked with a
     * rationale due yet (no flag under HashUtils.hash("p" + permissions)), or a rationale is due
     * now. False once the user has turned the request down for good.
     */
    public static boolean shouldShowRationale(Activity activity, String[] permissions) {
        // The key joins "p" with every permission in array order; for example {A, B} gives "pAB"
        // before hashing. The same permissions in another order give a different key.
        StringBuilder key = new StringBuilder("p");
        for (String permission : permissions) {
            key.append(permission);
        }
        // A missing entry reads as the default 0, the same as a stored 0.
        if (PreferenceManager.getDefaultSharedPreferences(activity).getInt(HashUtils.hash(key.toString()), 0) == 0) {
            return true;
        }
        return PermissionRequester.shouldShowRationale(activity, permissions);
    }

    // The activity is neither finishing nor destroyed.
    public static boolean isGranted(Activity activity) {
        return !ConfigReader.isRequestInvalid(activity);
    }

    public static void hideKeyboard(android.view.View view) {
        try {
            // Any failure while reaching the input method service is swallowed, so callers need no
            // guard.
            android.view.inputmethod.InputMethodManager manager = (android.view.inputmethod.InputMethodManager)
                    view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Throwable ignored) {
        }
    }

    public static void showKeyboard(android.view.View view) {
        try {
            // Focus is requested first, because the soft input is shown for the focused view.
            view.requestFocus();
            android.view.inputmethod.InputMethodManager manager = (android.view.inputmethod.InputMethodManager)
                    view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.showSoftInput(view, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
        } catch (Throwable ignored) {
        }
    }

    public static long readPcrFromPacket(TsPacketBuffer packet, int startOfPacket, int pcrPid) {
        return 0;
    }
}
