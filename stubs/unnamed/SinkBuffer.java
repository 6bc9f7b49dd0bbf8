// Stand-in for a renamed Okio internal (Buffer): compile-level only.
package unnamed;

public interface SinkBuffer {
    void writeByte(int b);

    void writeBytes(int offset, int count, byte[] data);
}
