/*
 * Static helpers: duration parsing that falls back to a default, cursor closing that keeps the
 * first failure, and argument and state checks that throw without a message.
 */
package unnamed;

import android.database.Cursor;

/**
 * Checks and parsing shared by the ad framework.
 */
public final class Assertions {

    /**
     * A duration or time setting in milliseconds; null, empty or unparsable text keeps the default.
     */
    public static long parseDuration(long def, String value) {
        if (value == null || value.trim().isEmpty()) {
            return def;
        }
        try {
            // Whitespace around the digits is allowed, so " 500 " gives 500, while "5s" or a
            // number beyond the long range throws and returns def.
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /**
     * Closes the cursor after a use that ended with cause (null when it ended normally); a failure
     * to close is added to cause instead of replacing it.
     */
    public static void closeFinally(Cursor cursor, Throwable cause) {
        if (cursor == null) {
            return;
        }
        // With no earlier failure, an error from close reaches the caller unchanged.
        if (cause == null) {
            cursor.close();
            return;
        }
        try {
            cursor.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
