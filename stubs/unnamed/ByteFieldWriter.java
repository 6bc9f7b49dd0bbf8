// Stand-in for a renamed library byte-field writer (offset set by advance, bytes written by encode): compile-level only.
package unnamed;

public abstract class ByteFieldWriter {
    public int offset;

    public abstract void encode(byte[] bytes);

    public abstract void advance(int[] positions);
}
