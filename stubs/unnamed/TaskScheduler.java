// Stand-in for a renamed RxJava internal: compile-level only.
package unnamed;

import java.util.concurrent.ScheduledFuture;

public abstract class TaskScheduler {
    public ScheduledFuture schedule(ActivityRef task) {
        return null;
    }
}
