// Stand-in for a renamed BouncyCastle internal (ASN1OutputStream): compile-level only.
package unnamed;

public class TlvOutputStream {
    public void writeTag(int tag) {
    }

    public void writeLength(int length) {
    }

    public void writeEncoded(byte[] data, int tag, boolean withTag) {
    }

    public NestedOutputStream nestedStream() {
        return null;
    }
}
