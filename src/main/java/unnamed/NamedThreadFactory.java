/*
 * Creates daemon threads named app-pool-1, app-pool-2 and so on, counted per factory instance.
 * Each thread lowers its own priority to background before it runs its task.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Background threads named after their pool, at background priority.
 */
public final class NamedThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory() {
    }

    public NamedThreadFactory(String name) {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(() -> {
            // Priority is set inside the new thread because setThreadPriority without a thread id
            // applies to the calling thread.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, "app-pool-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
