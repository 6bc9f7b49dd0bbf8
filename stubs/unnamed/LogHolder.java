// Stand-in for a renamed WorkManager internal: compile-level only.
package unnamed;

public final class LogHolder {
    public static String f(String tag) {
        return tag;
    }
}
