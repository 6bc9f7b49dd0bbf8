// Stand-in for a renamed library state factory: compile-level only.
package unnamed;

public final class StateFactory {
    public static Object fromResult(LoadResult result) {
        return null;
    }
}
