// Stand-in for a renamed library char-array to String helper (returns nothing here): compile-level only.
package unnamed;

public final class TextUtil {
    public static String fromChars(char[] chars) {
        return null;
    }
}
