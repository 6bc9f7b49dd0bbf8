/*
 * Delegating input stream meant for reuse through a shared pool. Reads and skips that throw
 * IOException record it in exception before rethrowing, so the owner can check it even after a
 * wrapping reader has swallowed it. available, close, mark and reset pass through without
 * recording. release clears both fields and offers the instance to POOL.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class PooledInputStream extends InputStream {
    public static final ArrayDeque POOL;
    /**
     * Must be set before use; after release it is null, so any call on a released instance throws
     * NullPointerException until it is set again.
     */
    public InputStream stream;
    public IOException exception;

    static {
        POOL = new ArrayDeque(0);
    }

    @Override
    public final int read(final byte[] b) throws IOException {
        try {
            return this.stream.read(b);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override
    public final int read(final byte[] b, final int off, final int len) throws IOException {
        try {
            return this.stream.read(b, off, len);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override
    public final long skip(final long n) throws IOException {
        try {
            return this.stream.skip(n);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override
    public final int available() throws IOException {
        return this.stream.available();
    }

    public final void close() throws IOException {
        this.stream.close();
    }

    public final void mark(final int readlimit) {
        this.stream.mark(readlimit);
    }

    public final boolean markSupported() {
        return this.stream.markSupported();
    }

    public final synchronized void reset() throws IOException {
        this.stream.reset();
    }

    public final int read() throws IOException {
        try {
            return this.stream.read();
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    public final void release() {
        this.exception = null;
        this.stream = null;
        ArrayDeque pool = POOL;
        // ArrayDeque is not thread-safe, so every access to POOL, including taking instances out,
        // must synchronize on the pool itself.
        synchronized (pool) {
            pool.offer(this);
        }
    }
}
