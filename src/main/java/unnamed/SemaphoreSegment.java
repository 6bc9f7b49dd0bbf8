/*
 * One fixed-size block of atomic slots in a chain of segments, identified by id and linked to the
 * previous segment. Its slot count is always SemaphoreConstants.SEGMENT_SIZE.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends SlotSegment {
    public final AtomicReferenceArray<Object> slots;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        this.slots = new AtomicReferenceArray<>(SemaphoreConstants.SEGMENT_SIZE);
    }

    @Override
    public final int getSlotCount() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void onSlotCancelled(int index, ExecutionContext context) {
        // The CANCELLED marker is written before acquire runs, so the slot is already marked when
        // acquire is called.
        this.slots.set(index, SemaphoreConstants.CANCELLED);
        acquire();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
