// Stand-in for a renamed BouncyCastle internal (Pack): compile-level only.
package unnamed;

public final class ByteUtils {
    /**
     * Writes nothing here; BouncyCastle's Pack writes the int's four bytes at offset.
     */
    public static void writeInt(int value, int offset, byte[] out) {
    }
}
