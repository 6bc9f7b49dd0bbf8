// Stands in for Kotlin's Intrinsics argument checks.
package unnamed;

public final class Preconditions {
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /**
     * A null value passes silently here, whereas Kotlin's Intrinsics.checkNotNullExpressionValue
     * throws NullPointerException.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
    }

    public static void checkNotNullValue(Object value, String expression) {
    }

    /**
     * A false expression passes here; Guava's checkArgument throws IllegalArgumentException.
     */
    public static void checkArgument(boolean expression, Object message) {
    }

    public static void checkState(boolean expression, Object message) {
    }

    public static int checkPositionIndex(int index, int size) {
        return index;
    }
}
