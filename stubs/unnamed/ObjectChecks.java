// Stand-in for a library null-check helper (TargetRunnable kind 15): compile-level.
package unnamed;

public final class ObjectChecks {

    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
