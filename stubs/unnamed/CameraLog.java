// Stand-in for a renamed CameraX Logger: compile-level only.
package unnamed;

public final class CameraLog {
    public static void debug(String tag, String message) {
    }
}
