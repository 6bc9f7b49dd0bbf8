// Stand-in for a renamed Kotlin stdlib internal: compile-level only.
package unnamed;

public final class ResultUtils {
    public static Object toResult(Object state) {
        return null;
    }
}
