// Stand-in for a renamed BouncyCastle internal (ASN1Encodable): compile-level only.
package unnamed;

public interface Encodable {
    Primitive toPrimitive();
}
