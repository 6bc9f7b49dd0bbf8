// Stand-in for a renamed library argument check helper: compile-level only.
package unnamed;

public final class Checks {
    /**
     * Null passes straight through here, whereas a real checkNotNull throws NullPointerException.
     */
    public static <T> T checkNotNull(T value) {
        return value;
    }

    public static <T> T checkNotNull(T value, Object message) {
        return value;
    }

    public static ContextElement getElement(ContextElement element, ContextKey key) {
        return null;
    }

    public static ElementContext minusElement(ContextElement element, ContextKey key) {
        return null;
    }

    public static void checkParameterNotNull(Object value, String name) {
    }

    public static void requireNonNull(Object value) {
    }

    public static void checkState(boolean condition) {
    }
}
