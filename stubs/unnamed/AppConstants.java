// Stand-in for a renamed library constants holder (TaskRunnable kind 21): compile-level only.
package unnamed;

public final class AppConstants {
    public static int MODE;
}
