// Stand-in for a renamed library log helper: compile-level only.
package unnamed;

public final class LogUtil {
    public static void log(String message) {
    }

    public static void error(String tag, String message) {
    }
}
