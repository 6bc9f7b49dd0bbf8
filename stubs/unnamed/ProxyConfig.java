// Stand-in for the Pangle local proxy's settings (TargetRunnable kind 23): compile-level.
package unnamed;

public final class ProxyConfig {
    public static boolean debug;
}
