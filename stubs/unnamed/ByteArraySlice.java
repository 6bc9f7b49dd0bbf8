// Stand-in for a renamed Glide ByteBufferUtil.SafeArray: compile-level only.
package unnamed;

public class ByteArraySlice {
    public byte[] array;
    public int offset;
    public int end;

    /**
     * Fields stay unset here; Glide's SafeArray stores all three.
     */
    public ByteArraySlice(byte[] array, int offset, int end) {
    }
}
