// Stand-in for a renamed library cache (RunnableTask kind 15): compile-level only.
package unnamed;

public class ClearableCache {
    public void clear() {
    }
}
