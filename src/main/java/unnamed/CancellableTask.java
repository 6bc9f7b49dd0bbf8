package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A runnable thats setup with a thread that can be interrupted and a Future that can be cancelled.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CancellableTask extends AtomicReference implements Callable, Disposable {

    // Sentinels compared by identity and never run: finished marks a completed run, interrupted
    // marks a cancel.
    public static final FutureTask finished = new FutureTask(NoOps.EMPTY_RUNNABLE, null);
    public static final FutureTask interrupted = new FutureTask(NoOps.EMPTY_RUNNABLE, null);
    public final Runnable                              task;
    public       Thread                                runner;

    public CancellableTask(Runnable runnable) {
        task = runnable;
    }

    // Installs the future unless the task already finished; if a cancel came first, the new future
    // is cancelled at once.
    public final void setFuture(Future future) {
        Future current;
        do {
            current = (Future) get();
            if (current == finished) {
                return;
            }
            if (current == interrupted) {
                // interrupt the runner only when called from another thread
                future.cancel(runner != Thread.currentThread());
                return;
            }
        } while (!compareAndSet(current, future));
    }

    @Override
    public final void dispose() {
        Future future = (Future) get();
        // Only a live future or null moves to interrupted; finished and interrupted are final.
        if (future != finished && future != interrupted && compareAndSet(future, interrupted)) {
            // Null means the cancel came before setFuture, which then cancels the future it
            // receives.
            if (future != null) {
                // interrupt the runner only when called from another thread
                future.cancel(runner != Thread.currentThread());
            }
        }
    }

    @Override
    public final Object call() {
        // Recorded so a cancel from the running thread does not interrupt itself.
        runner = Thread.currentThread();
        try {
            task.run();
        } finally {
            // Set even when the task throws, after which setFuture ignores futures and
            // dispose does nothing.
            lazySet(finished);
            runner = null;
        }
        return null;
    }
}
