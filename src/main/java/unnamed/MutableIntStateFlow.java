/*
 * Keeps an int as the newest element of a shared-flow buffer, seeded by the constructor; reads and
 * increments both find that element under this object's lock.
 */
package unnamed;

public final class MutableIntStateFlow extends SharedFlowBase implements StateFlowValue {
    public MutableIntStateFlow(int value) {
        super(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
        tryEmit(value);
    }

    @Override
    public final Object getValue() {
        synchronized (this) {
            Object[] buffer = this.buffer;
            Preconditions.checkNotNull(buffer);
            // Position of the latest value in the ring buffer
            int index = (int) (this.replayIndex + (int) (headIndex() + bufferSize - this.replayIndex) - 1L);
            // With head 6 and bufferSize 3 the index is 8, which the mask wraps to slot 0 of an
            // 8-slot buffer.
            return Integer.valueOf(((Number) buffer[(buffer.length - 1) & index]).intValue());
        }
    }

    public final void addValue(int inc) {
        synchronized (this) {
            Object[] buffer = this.buffer;
            Preconditions.checkNotNull(buffer);
            int index = (int) (this.replayIndex + (int) (headIndex() + bufferSize - this.replayIndex) - 1L);
            // One lock around the read and the emit stops two addValue calls from both adding to
            // the same value; the int sum wraps on overflow.
            tryEmit(((Number) buffer[(buffer.length - 1) & index]).intValue() + inc);
        }
    }
}
