// Stand-in for a renamed WorkManager Logger: compile-level only.
package unnamed;

public class WorkLogger {
    public static WorkLogger get() {
        return null;
    }

    public void debug(String tag, String message) {
    }
}
