/*
 * A future whose delay, ordering and cancellation all come from a scheduled task. That task is
 * created in the constructor from a reference to this future.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskFuture extends BaseFuture implements ScheduledFuture
{
    public static final int DEFAULT_FLAG = 0;

    public final ScheduledFuture scheduled;

    public ScheduledTaskFuture(TaskScheduler task)
    {
        ActivityRef ref = new ActivityRef(this, 24);
        this.scheduled = task.schedule(ref);
    }

    @Override
    public int compareTo(Object delayed)
    {
        return scheduled.compareTo((Delayed) delayed);
    }

    @Override
    public long getDelay(TimeUnit unit)
    {
        return scheduled.getDelay(unit);
    }

    @Override
    public void onCancel() {
        // Interruption is requested only when the stored value is a FutureCancellation marked
        // interrupted. Any other value cancels the task without interrupting it.
        final boolean mayInterrupt = ((value instanceof FutureCancellation) ? ((FutureCancellation)value).interrupted : false);
        scheduled.cancel(mayInterrupt);
    }
}
