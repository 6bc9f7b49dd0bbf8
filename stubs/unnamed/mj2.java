// Stand-in for Glide's LruCache under its obfuscated name (TypedHolder kind 14): compile-level.
package unnamed;

import java.util.LinkedHashMap;

public class mj2 {
    public final long maxSize;
    public final LinkedHashMap entries = new LinkedHashMap(100, 0.75f, true);

    public mj2(long maxSize) {
        this.maxSize = maxSize;
    }

    public Object a(Object key) {
        return entries.get(key);
    }

    public Object d(Object key, Object value) {
        Object previous = entries.put(key, value);
        if (entries.size() > maxSize) {
            entries.remove(entries.keySet().iterator().next());
        }
        return previous;
    }
}
