// Stand-in for a cancellable scheduled job (TypedHolder cancelScheduled): compile-level.
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

public class ScheduledTask {
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public ScheduledFuture future;
}
