/*
 * A lazily created, process-wide executor shared by every caller of getThreadPool; the context
 * argument is not used.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The picker's background pool: loaders run here; cancel drops a task that has not started yet.
 */
public final class ThreadUtils extends ThreadPoolExecutor {
    private static ThreadUtils pool;

    private ThreadUtils() {
        // Core and maximum are both 2 with an unbounded queue, so at most two tasks run at once
        // and the rest wait. Because of the next line, idle threads end after 30 seconds.
        super(2, 2, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new NamedThreadFactory());
        allowCoreThreadTimeOut(true);
    }

    public static synchronized ThreadUtils getThreadPool(Context context) {
        if (pool == null) {
            pool = new ThreadUtils();
        }
        return pool;
    }

    public void cancel(Runnable task) {
        if (task != null) {
            // remove only takes the task out of the queue; a task that is already running goes on.
            remove(task);
        }
    }
}
