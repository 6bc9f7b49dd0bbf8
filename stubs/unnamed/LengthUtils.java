// Stand-in for a renamed BouncyCastle internal (length-field sizes): compile-level only.
package unnamed;

public final class LengthUtils {
    public static int lengthSize(int length) {
        return 0;
    }

    public static int bodyLength(int length) {
        return 0;
    }
}
