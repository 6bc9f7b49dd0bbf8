// Stand-in for a renamed BouncyCastle internal (ASN1Sequence lookup): compile-level only.
package unnamed;

public class SequenceObject {
    public static SequenceObject of(Object value) {
        return null;
    }

    public Encodable get(int index) {
        return null;
    }
}
