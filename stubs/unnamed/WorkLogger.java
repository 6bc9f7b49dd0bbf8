// Stand-in for a renamed WorkManager Logger: compile-level only.
package unnamed;

public class WorkLogger {
    public static WorkLogger get() {
        // Null in this stub; WorkManager's Logger.get creates a default logger when none is set.
        return null;
    }

    public static String tagWithPrefix(String tag) {
        return tag;
    }

    public void debug(String tag, String message) {
    }
}
