/*
 * Reads an install time stored as a long in the private preferences file "install_tracker". It
 * returns 0 when the value is missing or cannot be read.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored install time. KEYS is one of the app's hidden string tables: declared with its
 * length, no text.
 */
public final class InstallTracker {
    /**
     * Only index 3 is read here, as the key for the install time.
     */
    public static final String[] KEYS = {"", "", "", ""};

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("install_tracker", Context.MODE_PRIVATE);
    }

    public static long getInstallTime(Context context) {
        // Any failure, such as a non-long value under that key (getLong throws ClassCastException
        // for that), returns 0, the same as no value stored.
        try {
            return prefs(context).getLong(KEYS[3], 0L);
        } catch (Throwable e) {
            return 0L;
        }
    }
}
