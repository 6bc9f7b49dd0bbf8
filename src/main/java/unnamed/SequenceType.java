/*
 * Encodable collection built with the sorted flag set. It writes its elements as a
 * tag-length-value structure and memoizes their total content length. encode writes an optional
 * tag, then the length, then each element's optimized primitive through a nested stream.
 * computeSize and encodedLength share the same cached total, so whichever runs first fills it.
 */
package unnamed;

import java.io.IOException;

public final class SequenceType extends ConstructedSet {
    /**
     * -1 means not computed yet. Once set, it is never recomputed, so later changes to the
     * elements are not reflected.
     */
    public int cachedSize = -1;

    public SequenceType(Encodable[] elements) {
        super(true, elements);
    }

    @Override
    public final void encode(TlvOutputStream out, boolean explicitly) throws IOException {
        if (explicitly) {
            out.writeTag(49);
        }

        NestedOutputStream writer = out.nestedStream();
        Encodable[] elements = this.elements;
        int len = elements.length;
        // Small sets keep their converted elements so each one is converted only once
        if (cachedSize < 0 && len <= 16) {
            Primitive[] primitives = new Primitive[len];
            int totalSize = 0;
            for (int i = 0; i < len; i++) {
                Primitive primitive = elements[i].toPrimitive().optimize();
                totalSize += (primitives[i] = primitive).encodedLength();
            }

            cachedSize = totalSize;
            out.writeLength(totalSize);

            for (int i = 0; i < len; i++) {
                primitives[i].encode(writer, true);
            }
        } else {
            out.writeLength(computeSize());
            for (int j = 0; j < len; j++) {
                elements[j].toPrimitive().optimize().encode(writer, true);
            }
        }
    }

    @Override
    public final int encodedLength() throws IOException {
        int contentSize = computeSize();
        // Total length is one tag byte, plus the bytes of the length field, plus the content. For
        // example, 200 content bytes give 1 + lengthSize(200) + 200.
        return LengthUtils.lengthSize(contentSize) + 1 + contentSize;
    }

    @Override
    public final Primitive optimize() {
        // A collection already flagged as sorted returns itself and skips the parent's
        // optimization.
        return sorted ? this : super.optimize();
    }

    @Override
    public final Primitive toSelf() {
        return this;
    }

    public final int computeSize() throws IOException {
        if (cachedSize < 0) {
            int totalSize = 0;
            for (Encodable element : this.elements) {
                totalSize += element.toPrimitive().optimize().encodedLength();
            }
            cachedSize = totalSize;
        }
        return cachedSize;
    }
}
