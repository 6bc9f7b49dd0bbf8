// Stand-in for a renamed Kotlin stdlib internal: compile-level only.
package unnamed;

public final class RuntimeHelpers {
    public static void checkNotNull(Object value, String name) {
    }

    public static Object createCoroutine(Object receiver, Object completion, Object block) {
        return null;
    }
}
