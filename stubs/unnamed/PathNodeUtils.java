// Stand-in for a renamed AndroidX internal: compile-level only.
package unnamed;

public final class PathNodeUtils {
    public static boolean sameShape(PathNode[] first, PathNode[] second) {
        return false;
    }

    public static PathNode[] copyNodes(PathNode[] nodes) {
        return null;
    }
}
