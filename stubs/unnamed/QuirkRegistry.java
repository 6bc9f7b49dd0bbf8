// Stand-in for a renamed CameraX core quirk loader: compile-level only.
package unnamed;

public final class QuirkRegistry {
    public static Object load(Class quirkClass) {
        return null;
    }
}
