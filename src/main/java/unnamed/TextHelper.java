/*
 * Static string checks that treat null as a normal input instead of throwing.
 */
package unnamed;

/**
 * Text helpers shared by several classes.
 */
public final class TextHelper {
    // Hidden string table: kept without its text.
    public static final String[] ITEMS = {""};

    public static boolean isEmpty(CharSequence text) {
        // Both null and "" count as empty, but "  " does not, since it has length 2.
        return text == null || text.length() == 0;
    }

    // Null-safe String.startsWith / endsWith: false when either is null.
    public static boolean startsWith(String text, String prefix) {
        return text != null && prefix != null && text.startsWith(prefix);
    }

    public static boolean endsWith(String text, String suffix) {
        return text != null && suffix != null && text.endsWith(suffix);
    }
}
