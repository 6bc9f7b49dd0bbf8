// Stand-in for a renamed Kotlin stdlib internal: compile-level only.
package unnamed;

public final class ParamChecks {
    public static void checkNotNull(Object value, String name) {
    }
}
