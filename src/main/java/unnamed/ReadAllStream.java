/*
 * InputStreamSource that drains every stream a MessageSource yields into a pending queue. Its
 * flag, count and failure callbacks each build a small task and run it while holding the owner's
 * lock. The constructor takes a SessionOwner and each callback casts the owner back to
 * SessionOwner.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayDeque;

public final class ReadAllStream implements InputStreamSource {
    public final InputStreamSource delegate;
    public final ArrayDeque pending = new ArrayDeque();
    public final ThreadOwner owner;

    public ReadAllStream(InputStreamSource inputStreamSource, SessionOwner sessionOwner) {
        this.delegate = inputStreamSource;
        this.owner = sessionOwner;
    }

    @Override
    public final void readAll(MessageSource streamCallback) {
        // Loops until next() returns null; the streams are only queued here, not read or closed.
        while (true) {
            InputStream next = streamCallback.next();
            if (next != null) {
                this.pending.add(next);
            } else {
                return;
            }
        }
    }

    @Override
    public final void setFlag(boolean flag) {
        AdErrorTask task = new AdErrorTask(2, this, flag);
        // Running the task under the owner's lock serializes it with the other callbacks here,
        // which lock the same object.
        synchronized (((SessionOwner) this.owner).lock) {
            task.run();
        }
    }

    @Override
    public final void setCount(int count) {
        ViewIdsTask task = new ViewIdsTask(count, 6, this);
        synchronized (((SessionOwner) this.owner).lock) {
            task.run();
        }
    }

    @Override
    public final void fail(Throwable error) {
        AdErrorTask task = new AdErrorTask(this, error, 2);
        synchronized (((SessionOwner) this.owner).lock) {
            task.run();
        }
    }
}
