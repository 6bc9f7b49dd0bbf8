/*
 * Tells whether an activity can still take UI work: it must be non-null, not finishing and not
 * destroyed.
 */
package unnamed;

import android.app.Activity;

public final class ActivityState {

    public static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
