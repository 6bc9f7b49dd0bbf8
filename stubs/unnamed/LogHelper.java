// Stand-in for a library log helper (TargetRunnable kind 8): compile-level.
package unnamed;

import android.util.Log;

public final class LogHelper {

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
