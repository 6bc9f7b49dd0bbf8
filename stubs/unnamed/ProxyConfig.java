// Stand-in for the Pangle local proxy's settings (TaskRunnable2 kind 23): compile-level.
package unnamed;

public final class ProxyConfig {
    public static boolean debug;
    public static CacheStore defaultCache;
}
