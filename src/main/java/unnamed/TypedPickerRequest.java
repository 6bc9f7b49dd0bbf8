/*
 * Turns the builder kind into the media type the superclass takes.
 */
package unnamed;

/**
 * The picker request of one builder kind: 0 music, 1 photos, 2 videos (the MEDIA_TYPES 3, 1, 2).
 */
public final class TypedPickerRequest extends PickerRequest {
    public final int kind;

    public TypedPickerRequest(int kind) {
        // Kind 0 becomes 3, and kinds 1 and 2 pass through unchanged; the field keeps the kind as
        // given.
        super(kind == 0 ? 3 : kind);
        this.kind = kind;
    }
}
