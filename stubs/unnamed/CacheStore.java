// Stand-in for the Pangle local proxy's cache store (TaskRunnable2 kind 23): compile-level.
package unnamed;

public class CacheStore {
}
