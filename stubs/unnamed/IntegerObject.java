// Stand-in for a renamed BouncyCastle internal (ASN1Integer): compile-level only.
package unnamed;

public class IntegerObject extends Primitive {
    public IntegerObject(long value) {
    }

    public static IntegerObject of(Object value) {
        return null;
    }
}
