// Stand-in for Glide's hex helpers (TypedHolder kind 14, PooledInputStream): compile-level.
package unnamed;

public final class HexUtil {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
    public static final char[] HEX_CHARS = HEX_DIGITS;
    public static final char[] sharedBuffer = new char[64];
}
