// Stand-in for a renamed BouncyCastle internal (ASN1Sequence): compile-level only.
package unnamed;

import java.util.Enumeration;
import java.util.Iterator;

public class EncodedSequence extends Primitive {
    public Encodable[] elements;

    public EncodedSequence() {
    }

    /**
     * Ignores elements, so size() stays 0, unlike ASN1Sequence, which keeps them.
     */
    public EncodedSequence(EncodableList elements) {
    }

    public Encodable getObjectAt(int index) {
        return null;
    }

    public Enumeration getObjects() {
        return null;
    }

    public Encodable[] toArray() {
        return null;
    }

    public int size() {
        return 0;
    }

    public Iterator iterator() {
        return null;
    }
}
