package unnamed;

/**
 * Small text and check helpers shared by several classes.
 */
public final class ErrorUtils {
    public static StringBuilder withSeparator(String text, String separator) {
        return new StringBuilder(text).append(separator);
    }

    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static float lerp(float end, float start, float fraction, float base) {
        return start + (end - start) * fraction;
    }

    public static String appendTail(StringBuilder builder, long value, String tail) {
        return builder.append(value).append(tail).toString();
    }
}
