/*
 * Keeps numeric remote settings in a single instance per process, made on first use; getLong reads
 * a key and falls back to the caller's default.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Remote settings of the ad framework (per-screen timeouts such as "timeout_MainActivity").
 * configManager is the remote-config client; this build has none, so fetching is never started
 * and every setting reads its default.
 */
public final class AdInitializer {
    private static AdInitializer instance;

    public boolean started;
    public boolean failed;
    public ConfigManager configManager;
    public final ConcurrentHashMap<String, Long> values = new ConcurrentHashMap<>();

    /**
     * Synchronized, so two threads that call it first cannot create two instances.
     */
    public static synchronized AdInitializer get() {
        if (instance == null) {
            instance = new AdInitializer();
        }
        return instance;
    }

    public long getLong(long def, String key) {
        Long value = values.get(key);
        // A missing key gives def: with an empty values map, getLong(30000,
        // "timeout_MainActivity") returns 30000.
        return value == null ? def : value;
    }
}
