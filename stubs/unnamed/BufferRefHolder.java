// Stand-in for a renamed Glide ByteBufferUtil buffer reference: compile-level only.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class BufferRefHolder {
    public static AtomicReference bufferRef;
}
