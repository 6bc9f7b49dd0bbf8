// Stand-in for a renamed BouncyCastle internal (ASN1Primitive): compile-level only.
package unnamed;

import java.io.IOException;

public abstract class Primitive extends EncodableObject {
    @Override
    public Primitive toPrimitive() {
        return this;
    }

    public Primitive optimize() {
        return this;
    }

    public Primitive toSelf() {
        return this;
    }

    public Primitive toDerForm() {
        return this;
    }

    public Primitive toDlForm() {
        return this;
    }

    public int encodedLength() throws IOException {
        // Always 0 here, while BouncyCastle primitives report their true encoded length.
        return 0;
    }

    public void encode(TlvOutputStream out, boolean withTag) throws IOException {
    }
}
