/*
 * A context is ready when it is non-null and, if it is an activity, is not finishing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class ContextChecks {

    public static boolean isReady(Context context) {
        return context != null && !(context instanceof Activity && ((Activity) context).isFinishing());
    }
}
