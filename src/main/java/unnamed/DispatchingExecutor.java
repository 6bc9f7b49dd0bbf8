/*
 * An Executor that routes each task by kind. Kind 0 hands it to an ExecutorService, which the
 * no-argument constructor makes as a two-thread pool; kind 1 posts it to a Handler; kind 2 posts
 * it to the handler held by a ViewHandler; any other kind wraps it in a TargetRunnable for a plain
 * Executor. execute casts target without checking, so the target's type must match the kind.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public final class DispatchingExecutor implements Executor {
    /**
     * Volatile, so a value written by one thread is visible to readers on other threads.
     */
    public static volatile DispatchingExecutor defaultInstance;
    public final int kind;
    public final Object target;

    public DispatchingExecutor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchingExecutor() {
        this.kind = 0;
        this.target = Executors.newFixedThreadPool(2, new NamedThreadFactory(null));
    }

    public DispatchingExecutor(Handler handler) {
        this.kind = 1;
        this.target = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (kind) {
            case 0:
                ((ExecutorService) target).execute(runnable);
                break;
            case 1:
                Handler handler = (Handler) target;
                // getClass throws NullPointerException for a null task before it reaches the
                // Handler.
                runnable.getClass();
                // Handler.post returns false when its looper is quitting; that case is turned into
                // RejectedExecutionException so the caller learns the task was not queued.
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                break;
            case 2:
                ((ViewHandler) target).handler.post(runnable);
                break;
            default:
                ((Executor) target).execute(new TargetRunnable(runnable, 29));
                break;
        }
    }
}
