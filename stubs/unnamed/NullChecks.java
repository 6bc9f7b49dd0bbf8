// Stands in for Kotlin's Intrinsics null checks.
package unnamed;

public final class NullChecks {
    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * Does nothing on null here; Kotlin's Intrinsics throws a NullPointerException.
     */
    public static void checkNotNullParameter(Object value, String name) {
    }
}
