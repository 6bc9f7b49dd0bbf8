package unnamed;

import android.app.Activity;

/**
 * Checks on the state of an activity.
 */
public final class WorkUtils {
    // True while the activity is neither finishing nor destroyed.
    public static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
