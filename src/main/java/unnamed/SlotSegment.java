/*
 * Keeps one atomic int per segment: the upper 16 bits count pointers and the lower bits count
 * cleaned slots. The segment counts as removed when the whole int equals the slot count, meaning
 * no pointers are left and all slots are cleaned, and it also has a next segment. acquire adds one
 * cleaned slot and calls remove when the count reaches the slot total.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class SlotSegment extends SegmentBase implements Cleanable {
    @SuppressWarnings("rawtypes")
    public static final AtomicIntegerFieldUpdater UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(SlotSegment.class, "cleanedAndPointers");
    public final long id;
    // Upper 16 bits count pointers, lower bits count cleaned slots.
    private volatile int cleanedAndPointers;


    public SlotSegment(long id, SlotSegment prev, int pointers) {
        super(prev);
        this.id = id;
        cleanedAndPointers = pointers << 16;
    }

    public abstract int getSlotCount();

    public abstract void onSlotCancelled(int index, ExecutionContext context);

    @Override
    public final boolean isRemoved() {
        return (UPDATER.get(this) == getSlotCount() && (getNext() == null ? 1 : 0) == 0);
    }

    public final boolean release() {
        // Adding -65536 takes one off the pointer count; for example state 0x10004 with 4 slots
        // becomes 4, so release returns true if a next segment exists.
        int upd = UPDATER.addAndGet(this, -65536);
        if (upd == getSlotCount()) {
            return (getNext() != null);
        }
        return false;
    }

    public final void acquire() {
        if (UPDATER.incrementAndGet(this) == getSlotCount()) {
            remove();
        }
    }

    public final boolean tryAcquire() {
        int state;
        do {
            state = UPDATER.get(this);
            if (state == getSlotCount() && (getNext() == null ? 1 : 0) == 0) {
                return false;
            }
        } while (!UPDATER.compareAndSet(this, state, state + 65536));
        return true;
    }
}
