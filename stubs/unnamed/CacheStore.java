// Stand-in for the Pangle local proxy's cache store (TargetRunnable kind 23): compile-level.
package unnamed;

public class CacheStore {
}
