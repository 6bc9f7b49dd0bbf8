// Stand-in for the Pangle local proxy's cache provider (TargetRunnable kind 23): compile-level.
package unnamed;

public class CacheProvider {
}
