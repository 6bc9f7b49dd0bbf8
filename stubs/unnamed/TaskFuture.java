// Stand-in for a cancellable future (library internal, TargetRunnable kind 9): compile-level.
package unnamed;

public class TaskFuture {
    public boolean cancelled;

    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean wasCancelled = cancelled;
        cancelled = true;
        return !wasCancelled;
    }
}
