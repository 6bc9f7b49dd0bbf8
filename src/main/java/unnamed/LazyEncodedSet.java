/*
 * Holds a set whose contents stay as raw encoded bytes until an element is needed. While the bytes
 * exist, encode, encodedLength and getObjects work from them directly. Accessors that need
 * elements call decodeElements first; it parses the bytes into the inherited elements array and
 * then nulls encoded, so each instance parses at most once. The public accessors are synchronized,
 * so the switch from encoded to decoded state happens under the instance lock.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;

public final class LazyEncodedSet extends EncodedSequence {
    /**
     * Non-null means the set is not yet parsed; null means the inherited elements array holds the
     * contents.
     */
    public byte[] encoded;

    public LazyEncodedSet(byte[] data) {
        this.encoded = data;
    }

    // Parses the encoded bytes into elements once, then drops the encoding.
    public final void decodeElements() {
        byte[] b = this.encoded;
        if (b != null) {
            Encodable[] elements;
            LazyElementEnumeration it = new LazyElementEnumeration(b);
            // Capacity starts at 10 and grows to max(old, ix + 1 + (ix + 1) / 2). For example, the
            // 11th element arrives with ix = 10, and the array grows to max(10, 5 + 11) = 16.
            Encodable[] items = new Encodable[10];
            int ix = 0;
            while (it.hasMoreElements()) {
                Encodable obj = (Primitive) it.nextElement();
                if (items.length < ix + 1) {
                    Encodable[] tmp = new Encodable[Math.max(items.length, ((ix + 1) >> 1) + ix + 1)];
                    System.arraycopy(items, 0, tmp, 0, ix);
                    items = tmp;
                }
                items[ix] = obj;
                ix++;
            }
            // The result has exactly one slot per element, because size returns elements.length.
            // No elements gives the shared EMPTY_ELEMENTS, an exact fit reuses the buffer, and
            // anything else is copied to the exact count.
            if (ix == 0) {
                elements = EncodableList.EMPTY_ELEMENTS;
            } else if (items.length == ix) {
                elements = items;
            } else {
                Encodable[] tmp2 = new Encodable[ix];
                System.arraycopy(items, 0, tmp2, 0, ix);
                elements = tmp2;
            }
            this.elements = elements;
            // Clearing the bytes marks parsing as done. Later calls skip the parse, and encode and
            // encodedLength switch to the decoded form.
            this.encoded = null;
        }
    }

    @Override
    public final synchronized void encode(TlvOutputStream out, boolean withTag) throws IOException {
        byte[] data = this.encoded;
        if (data != null) {
            // Copies the stored bytes out as the body, without parsing them.
            out.writeEncoded(data, 48, withTag);
        } else {
            super.toDlForm().encode(out, withTag);
        }
    }

    @Override
    public final synchronized int encodedLength() throws IOException {
        byte[] data;
        data = this.encoded;
        // One tag byte, plus LengthUtils.bodyLength of the body size, plus the body itself.
        return data != null ? LengthUtils.bodyLength(data.length) + 1 + this.encoded.length : super.toDlForm().encodedLength();
    }

    @Override
    public final synchronized Primitive toDerForm() {
        decodeElements();
        return super.toDerForm();
    }

    @Override
    public final synchronized Primitive toDlForm() {
        decodeElements();
        return super.toDlForm();
    }

    @Override
    public final synchronized Encodable getObjectAt(int index) {
        decodeElements();
        return this.elements[index];
    }

    @Override
    public final synchronized Enumeration getObjects() {
        byte[] data;
        data = this.encoded;
        // Enumerates straight from the bytes without calling decodeElements, so a single pass
        // keeps the encoded form.
        return data != null ? new LazyElementEnumeration(data) : super.getObjects();
    }

    @Override
    public final synchronized Encodable[] toArray() {
        decodeElements();
        // Returns a copy, so callers cannot change the internal array.
        return this.elements.clone();
    }

    @Override
    public final synchronized int size() {
        decodeElements();
        return this.elements.length;
    }

    @Override
    public final synchronized Iterator iterator() {
        decodeElements();
        return super.iterator();
    }

    @Override
    public final synchronized int hashCode() {
        decodeElements();
        return super.hashCode();
    }
}
