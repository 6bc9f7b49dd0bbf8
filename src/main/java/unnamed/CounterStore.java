/*
 * Stores one integer per ad unit id in the private "ad_counter" preferences file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Impressions counted per ad unit, kept in preferences.
 */
public final class CounterStore {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("ad_counter", Context.MODE_PRIVATE);
    }

    public CounterEntry load(Context context, String adUnitId) {
        SharedPreferences prefs = prefs(context);
        // Returns null rather than a zero count when the unit has never been saved.
        if (!prefs.contains(adUnitId)) {
            return null;
        }
        CounterEntry entry = new CounterEntry();
        entry.data.count = prefs.getInt(adUnitId, 0);
        return entry;
    }

    public void save(Context context, int count, String adUnitId) {
        // apply writes to disk in the background, but a load made straight afterwards already sees
        // the new value in memory.
        prefs(context).edit().putInt(adUnitId, count).apply();
    }
}
