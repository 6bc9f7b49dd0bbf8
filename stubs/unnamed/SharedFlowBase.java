// Stand-in for a renamed Kotlin coroutines internal: compile-level only.
package unnamed;

public abstract class SharedFlowBase {
    public Object[] buffer;
    public long replayIndex;
    public int bufferSize;

    public SharedFlowBase(int replay, int bufferCapacity, BufferOverflow onBufferOverflow) {
    }

    public long headIndex() {
        return 0;
    }

    public boolean tryEmit(Object value) {
        return false;
    }
}
