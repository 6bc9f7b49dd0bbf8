/*
 * Stores remote settings as strings in one private SharedPreferences file and reads them back with
 * typed getters that fall back to a default on a missing or bad value. saveAll writes a whole map
 * in one apply, skipping the listed keys. Also holds a Log.e wrapper, a Unity game id check, and
 * buildSet, which returns its argument unchanged.
 */
package unnamed;

/**
 * Collection and preference helpers shared by several classes.
 */
public class BaseIteratorUtils {
    // The built set is the builder itself.
    public static IdSet buildSet(IdSet builder) {
        return builder;
    }

    // Remote settings saved by the start-up task (TargetRunnable kind 2), as text.
    public static final String CONFIG_PREFS = "app_remote_config";

    public static android.content.SharedPreferences configPrefs(android.content.Context context) {
        return context.getSharedPreferences(CONFIG_PREFS, android.content.Context.MODE_PRIVATE);
    }

    // "true" or "1" is true; an unset or unreadable key gives def.
    public static boolean getBoolean(android.content.Context context, String key, boolean def) {
        try {
            String value = configPrefs(context).getString(key, null);
            if (value == null) {
                return def;
            }
            value = value.trim();
            // Any other text, such as "yes" or "0", gives false rather than def; parseBoolean
            // ignores case, so "TRUE" is true.
            return "1".equals(value) || Boolean.parseBoolean(value);
        } catch (Throwable e) {
            return def;
        }
    }

    // An unset or non-numeric key gives def.
    public static int getConfigInt(android.content.Context context, int def, String key) {
        try {
            String value = configPrefs(context).getString(key, null);
            // " 42 " gives 42, while "4.2" or an out-of-range number throws and gives def.
            return value == null ? def : Integer.parseInt(value.trim());
        } catch (Throwable e) {
            return def;
        }
    }

    // Saves every value except those under the skipped keys (the promo ones, which go to the
    // activity).
    public static void saveAll(android.content.Context context, java.util.Map values, java.util.List skippedKeys) {
        android.content.SharedPreferences.Editor editor = configPrefs(context).edit();
        for (Object entry : values.entrySet()) {
            java.util.Map.Entry pair = (java.util.Map.Entry) entry;
            if (skippedKeys == null || !skippedKeys.contains(pair.getKey())) {
                // Keys and values pass through String.valueOf, so a null value is saved as the
                // text "null".
                editor.putString(String.valueOf(pair.getKey()), String.valueOf(pair.getValue()));
            }
        }
        // apply writes to disk asynchronously: reads made right after see the new values in
        // memory, but the disk copy may lag.
        editor.apply();
    }

    public static void putString(android.content.Context context, String key, String value) {
        configPrefs(context).edit().putString(key, value).apply();
    }

    public static void logError(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }

    /** Unity ads need a Unity game id in the ad settings. */
    public static boolean isUnityAdsEnabled() {
        return !android.text.TextUtils.isEmpty(AdConfig.unityGameId);
    }
}
