package unnamed;

import java.security.MessageDigest;

/**
 * Text helpers shared by several classes.
 */
public final class TextHelper {
    // Hidden string table: kept without its text.
    public static final String[] ITEMS = {""};

    // A stable key for a text (MD5, lower-case hex); the text itself when no digest is available.
    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
            }
            return sb.toString();
        } catch (Throwable e) {
            return text;
        }
    }

    public static boolean isEmpty(CharSequence text) {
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
