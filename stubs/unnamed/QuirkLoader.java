// Stand-in for a renamed CameraX camera2 quirk loader: compile-level only.
package unnamed;

public final class QuirkLoader {
    public static Object load(Class quirkClass) {
        return null;
    }
}
