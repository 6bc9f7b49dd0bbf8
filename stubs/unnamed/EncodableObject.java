// Stand-in for a renamed BouncyCastle internal (ASN1Object): compile-level only.
package unnamed;

public abstract class EncodableObject implements Encodable {
}
