// Stand-in for a renamed Kotlin coroutines internal: compile-level only.
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class LockFreeQueueCore {
    public static final Object REMOVE_FROZEN = new Object();
    public static final AtomicLongFieldUpdater stateUpdater = AtomicLongFieldUpdater.newUpdater(LockFreeQueueCore.class, "state");
    public volatile long state;

    public LockFreeQueueCore(int capacity, boolean singleConsumer) {
    }

    public Object removeFirstOrNull() {
        // Always null here; kotlinx.coroutines returns the head element.
        return null;
    }

    public LockFreeQueueCore next() {
        return null;
    }

    public int addLast(Object element) {
        return 0;
    }

    public boolean close() {
        return false;
    }
}
