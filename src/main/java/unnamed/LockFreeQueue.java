/*
 * Thread-safe queue front over a chain of LockFreeQueueCore segments held in the volatile _cur
 * field. Each operation works on the current core. When the core signals it cannot serve the call,
 * the caller tries to swing _cur to queue.next() by compareAndSet and then retries on whichever
 * core is current. The inner CAS loop ends once it succeeds or sees that another thread has
 * already replaced _cur.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue {
    public static final AtomicReferenceFieldUpdater curUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");
    private volatile Object _cur = new LockFreeQueueCore(8, false);

    public final Object removeFirst() {
        while (true) {
            Object current = curUpdater.get(this);
            LockFreeQueueCore queue = (LockFreeQueueCore) current;
            Object first = queue.removeFirstOrNull();
            // REMOVE_FROZEN means this core can remove nothing more; any other value, null
            // included, is returned as is.
            if (first != LockFreeQueueCore.REMOVE_FROZEN) {
                return first;
            }
            Object next = queue.next();
            do {
                if (curUpdater.compareAndSet(this, current, next)) break;
            } while (curUpdater.get(this) == current);
        }
    }
    public final boolean add(Object element) {
        while(true) {
            Object current = this.curUpdater.get(this);
            LockFreeQueueCore queue = (LockFreeQueueCore) current;
            // 0 means the element was added, 1 moves to the next core and retries, 2 makes add
            // return false, and any other result retries on the current core.
            int result = queue.addLast(element);
            if(result == 0) {
                return true;
            }else if(result == 1) {
                LockFreeQueueCore nextQueue = queue.next();

                while (!this.curUpdater.compareAndSet(this, current, nextQueue) && this.curUpdater.get(this) == current);

            }else if(result == 2) {
                return false;
            }
        }
    }
    public final void close() {
        while (true) {
            Object current = curUpdater.get(this);
            LockFreeQueueCore queue = (LockFreeQueueCore) current;
            // close returns true when this core accepted it; otherwise the next core is installed
            // and the close is retried there.
            if (queue.close()) {
                return;
            }
            Object next = queue.next();
            do {
                if (curUpdater.compareAndSet(this, current, next)) {
                    break;
                }
            } while (curUpdater.get(this) == current);
        }
    }


    public final int size() {
        LockFreeQueueCore queue = (LockFreeQueueCore) curUpdater.get(this);
        // Reads one snapshot of the core's state so both indices come from the same moment. Low
        // index 5 and high index 12 give a size of 7, and the mask handles wrap-around: low
        // 0x3FFFFFFE and high 1 give 3.
        long state = LockFreeQueueCore.stateUpdater.get(queue);
        // the state packs two 30-bit indices; the size is their masked difference
        return 0x3fffffff & (int) ((state & 1152921503533105152L) >> 30) - (int) ((state & 1073741823) >> 0);
    }
}
