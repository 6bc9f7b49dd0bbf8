/*
 * Keeps one timestamp per key in a static map that every instance shares; marking a key again
 * overwrites its earlier time.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Ad units whose load failed recently, by "<source>:<unit id>", with the time of the failure.
 */
public final class AdCache {
    public static final Map<String, Long> entries = new ConcurrentHashMap<>();

    public void markShown(AdType adType, String key) {
        entries.put(key, System.currentTimeMillis());
    }
}
