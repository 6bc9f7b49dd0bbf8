// Stand-in for the Pangle local proxy's cache provider (TaskRunnable2 kind 23): compile-level.
package unnamed;

public class CacheProvider {
}
