// Stand-in for Glide's LruCache (TypedHolder kind 14): compile-level.
package unnamed;

import java.util.LinkedHashMap;

/**
 * Counts entries rather than item sizes and is not synchronized, unlike Glide's LruCache.
 */
public class LruCache {
    public final long maxSize;
    public final LinkedHashMap entries = new LinkedHashMap(100, 0.75f, true);

    public LruCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public Object get(Object key) {
        return entries.get(key);
    }

    public Object put(Object key, Object value) {
        Object previous = entries.put(key, value);
        if (entries.size() > maxSize) {
            entries.remove(entries.keySet().iterator().next());
        }
        return previous;
    }
}
