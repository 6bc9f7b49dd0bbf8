/*
 * Adds absolute seeking to OrderedDataInput by marking the stream when constructed and resetting
 * to that mark for backward seeks.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableOrderedInput extends OrderedDataInput {
    public SeekableOrderedInput(byte[] bytes) {
        super(bytes);
        this.stream.mark(Integer.MAX_VALUE);
    }

    public final void seek(long target) throws IOException {
        // Backward seeks restart from the mark and skip the full target, forward ones skip the
        // gap: at position 10, seek(4) resets and skips 4, while seek(15) skips 5.
        if (this.position > target) {
            this.position = 0;
            this.stream.reset();
        } else {
            target -= (long) this.position;
        }

        this.skipFully((int) target);
    }

    public SeekableOrderedInput(InputStream inputStream) {
        super(inputStream);
        if (!inputStream.markSupported()) {
            throw new IllegalArgumentException("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
        } else {
            this.stream.mark(Integer.MAX_VALUE);
        }
    }
}
