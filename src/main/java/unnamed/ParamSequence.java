/*
 * Two-part encodable holding an integer sequence number and a payload. It is read from elements 0
 * and 1 of a sequence and encoded back in that order; built from a payload alone, the number is 0.
 */
package unnamed;

public final class ParamSequence extends EncodableObject {
    public final IntegerObject sequenceNumber;
    public final Payload payload;

    public ParamSequence(SequenceObject sequence) {
        sequenceNumber = IntegerObject.of(sequence.get(0));
        payload = Payload.of(sequence.get(1));
    }

    @Override
    public final Primitive toPrimitive() {
        EncodableList array = new EncodableList();
        array.add(sequenceNumber);
        array.add(payload);
        return new EncodedSequence(array);
    }

    /**
     * Returns a ParamSequence unchanged, parses any other non-null object as a sequence, and maps
     * null to null.
     */
    public static final ParamSequence from(Encodable object) {
        if (object instanceof ParamSequence) return (ParamSequence) object;
        else if (object != null) return new ParamSequence(SequenceObject.of(object));
        return null;
    }

    public ParamSequence(Payload payload) {
        sequenceNumber = new IntegerObject(0L);
        this.payload = payload;
    }
}
