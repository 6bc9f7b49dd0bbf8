/*
 * Picks a scheduler by index: 0 gives the computation pool, 1 gives the io pool, and any other
 * value gives the main-thread scheduler. get returns getScheduler's result for every index.
 */
package unnamed;

public final class SchedulerSupplier implements ExtendedLifecycle {

    public final int index;
    public final SchedulerModule source;

    public SchedulerSupplier(final SchedulerModule source, final int index) {
        this.index = index;
        this.source = source;
    }

    public final TaskScheduler getScheduler() {
        switch (index) {
            default:
                // The source is only dereferenced here, so a null source fails before any
                // scheduler is read.
                source.getClass();
                TaskScheduler main = MainThreadSchedulers.main;
                if (main == null) {
                    // A missing main scheduler fails with this message; the pooled schedulers are
                    // checked through Checks.requireNonNull instead.
                    throw new NullPointerException("scheduler == null");
                }
                return main;
            case 1:
                source.getClass();
                TaskScheduler io = SchedulerPool.io;
                Checks.requireNonNull(io);
                return io;
            case 0:
                source.getClass();
                TaskScheduler computation = SchedulerPool.computation;
                Checks.requireNonNull(computation);
                return computation;
        }
    }

    @Override
    public final Object get() {
        // All branches return the same call, so the index matters only inside getScheduler.
        switch (index) {
            default:
                return getScheduler();
            case 1:
                return getScheduler();
            case 0:
                return getScheduler();
        }
    }
}
