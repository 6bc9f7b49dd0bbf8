// Stand-in for a renamed BouncyCastle internal (ASN1Set): compile-level only.
package unnamed;

public abstract class ConstructedSet extends Primitive {
    public Encodable[] elements;
    public boolean sorted;

    public ConstructedSet(boolean sorted, Encodable[] elements) {
    }
}
