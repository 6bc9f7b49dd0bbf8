package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Text checks and helpers shared by several classes.
 */
public final class HashUtils {
    // Hidden string table: kept without its text.
    public static final String[] values = {""};

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    // The encoded texts stay as they are: nothing is decoded here.
    public static String decode(String text) {
        return text;
    }

    // Reads the whole stream as UTF-8, bufferSize bytes at a time.
    public static String readString(int bufferSize, InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[bufferSize];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toString("UTF-8");
    }

    // A stable hex key for a text: preference keys and album ids.
    public static String hash(String text) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            return Integer.toHexString(text.hashCode());
        }
    }

    public static String hashOf(String text) {
        return hash(text);
    }

    // A search text as names are compared: trimmed and lower-case.
    public static String normalize(String text) {
        return text == null ? "" : text.trim().toLowerCase(java.util.Locale.ROOT);
    }

    // True when the name holds the (normalized) query; an empty query matches nothing.
    public static boolean matches(String name, String query) {
        return name != null && query != null && query.length() > 0 && name.contains(query);
    }

    public static boolean areEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }
}
