// Stand-in for a renamed BouncyCastle internal (ASN1OctetString): compile-level only.
package unnamed;

public class Payload extends Primitive {
    public static Payload of(Object value) {
        return null;
    }
}
