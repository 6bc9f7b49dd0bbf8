// Stand-in for a renamed BouncyCastle internal (ASN1EncodableVector): compile-level only.
package unnamed;

public final class EncodableList {
    public static final Encodable[] EMPTY_ELEMENTS = new Encodable[0];

    public void add(Encodable element) {
    }
}
