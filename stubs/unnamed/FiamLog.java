// Stand-in for a renamed Firebase In-App Messaging Logging: compile-level only.
package unnamed;

public final class FiamLog {
    public static void debug(String message) {
    }

    public static void info(String message) {
    }

    public static void warn(String message) {
    }
}
