// Stand-in for renamed WorkManager statics: compile-level only.
package unnamed;

public final class CommonUtils {
    public static WorkId generationalId(Object spec) {
        return null;
    }
}
