// Stand-in for a renamed RxJava internal: compile-level only.
package unnamed;

public final class SpscArrayQueue implements SimpleQueue {
    public SpscArrayQueue(int capacity) {
    }

    @Override
    public void clear() {
    }

    @Override
    public Object poll() {
        return null;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean offer(Object value) {
        // Drops the value. RxJava's queue keeps it until polled.
        return false;
    }
}
