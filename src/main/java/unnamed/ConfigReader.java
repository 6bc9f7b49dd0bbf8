/*
 * Reads the ad framework's settings from string resources, each getter falling back to the
 * caller's default. The file also holds a direct executor, the live-activity and ad-free checks,
 * and argument checks that throw the matching standard exception.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppOpenAdActivity;

import java.util.concurrent.Executor;

/**
 * Reads the ad framework's settings from string resources. A missing or empty resource, or one
 * that does not parse, gives the caller's default. Also the ad-free check and argument checks.
 */
public final class ConfigReader {
    /** Runs each task at once on the calling thread. */
    public static final Executor directExecutor = Runnable::run;

    /**
     * Returns the trimmed value, or null when the resource is missing (the lookup throws) or
     * empty. A value made only of spaces trims to "" rather than null.
     */
    private static String read(Context context, int id) {
        try {
            String value = context.getString(id);
            return TextUtils.isEmpty(value) ? null : value.trim();
        } catch (Throwable ignored) {
            return null;
        }
    }

    public static boolean getBoolean(Context context, int id, boolean def) {
        String value = read(context, id);
        // parseBoolean gives true only for "true" in any letter case. Any other text gives false,
        // not the default, and so does a spaces-only value.
        return value == null ? def : Boolean.parseBoolean(value);
    }

    public static String getString(Context context, int id, String def) {
        String value = read(context, id);
        return value == null ? def : value;
    }

    public static int getInt(Context context, int id, int def) {
        String value = read(context, id);
        try {
            // " 42 " gives 42 because read trims it. "4.5", "abc" and a spaces-only value fail to
            // parse and give the default.
            return value == null ? def : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /**
     * An ad request needs a live activity.
     */
    public static boolean isRequestInvalid(Activity activity) {
        // isDestroyed also catches an activity that has been torn down without finishing.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /** Premium users see no ads. */
    public static boolean isAdFree(Activity activity) {
        // Any activity that is not an AppOpenAdActivity is never ad-free.
        return activity instanceof AppOpenAdActivity && ((AppOpenAdActivity) activity).isPremium();
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            // The message may be null, which gives an exception with no detail text.
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
