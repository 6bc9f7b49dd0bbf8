/*
 * Adapts one of three sink types to OutputStream and picks its behavior by kind: 0 forwards to a
 * FileOutputStream, 1 to a ByteSink and 2 to a SinkBuffer, with any other kind also taking the
 * SinkBuffer path in the write methods. Each override switches on kind and casts target, so kind
 * and target must match. Single-byte writes for kind 1 and whole-array writes for every kind
 * except 0 are funneled into the ranged write.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class DelegatingOutputStream extends OutputStream {
    /**
     * Not final, so changing it after construction changes how target is cast on the next call.
     */
    public int kind;
    public final Object target;

    public DelegatingOutputStream(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DelegatingOutputStream(ByteSink target) {
        this(target, 1);
    }
    public DelegatingOutputStream(FileOutputStream target) {
        super();
        this.kind = 0;
        this.target = target;
    }

    @Override
    public final void close() throws IOException {
        // Kinds 0 and 2 return at once, and other kinds reach OutputStream.close, which does
        // nothing, so no kind closes its target here.
        switch (this.kind) {
            case 0: {
                return;
            }
            case 2: {
                return;
            }
            default: {
                super.close();
                return;
            }
        }
    }

    @Override
    public final void write(int b) throws IOException {
        switch (kind) {
            case 0: {
                ((FileOutputStream) target).write(b);
                return;
            }
            case 1: {
                // Wraps the byte in a one-element array so that ByteSink only needs a ranged
                // write.
                byte[] single = new byte[1];
                single[0] = (byte) b;
                this.write(single, 0, 1);
                return;
            }
            default: {
                ((SinkBuffer) target).writeByte(b);
                return;
            }
        }
    }

    @Override
    public final void write(byte[] b, int off, int len) throws IOException {
        switch (kind) {
            case 0: {
                ((FileOutputStream) target).write(b, off, len);
                return;
            }
            case 1: {
                ((ByteSink) target).writeRange(off, len, b);
                return;
            }
            default: {
                ((SinkBuffer) target).writeBytes(off, len, b);
            }
        }
    }

    @Override
    public final void flush() throws IOException {
        // Only kind 0 flushes its target; kind 2 returns and other kinds reach the no-op
        // OutputStream.flush.
        switch (this.kind) {
            case 0: {
                ((FileOutputStream) this.target).flush();
                return;
            }
            case 2: {
                return;
            }
            default: {
                super.flush();
                return;
            }
        }
    }

    @Override
    public final void write(byte[] b) throws IOException {
        switch (this.kind) {
            case 0: {
                ((FileOutputStream) this.target).write(b);
                return;
            }
            default: {
                // OutputStream.write(byte[]) forwards to write(b, 0, b.length), which reaches the
                // ranged switch above.
                super.write(b);
                return;
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 2: {
                return ((SinkBuffer) this.target) + ".outputStream()";
            }
            default: {
                return super.toString();
            }
        }
    }
}
