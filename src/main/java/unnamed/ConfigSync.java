/*
 * A shared lock object, plus the application context that init stores under it.
 */
package unnamed;

import android.content.Context;

/**
 * Guards AdConfig while it is read, and keeps the application context once it is complete.
 */
public final class ConfigSync {
    public static final Object LOCK = new Object();
    /**
     * Static and not volatile, so a reader is sure to see the value set by init only if it also
     * synchronizes on LOCK.
     */
    public static Context context;

    public static void init(Context applicationContext) {
        synchronized (LOCK) {
            context = applicationContext;
        }
    }
}
