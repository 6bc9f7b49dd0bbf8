package unnamed;

public final class StringUtils {

    public static String concat(String first, String second) {
        // This uses plain + concatenation, so a null argument becomes the text "null" instead of
        // throwing.
        return first + second;
    }

    public static String append(String text, String suffix) {
        // This behaves the same as concat, with the same handling of null.
        return text + suffix;
    }
}
