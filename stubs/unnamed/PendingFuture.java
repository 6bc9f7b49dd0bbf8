// Stand-in for a renamed library cancellable future (RunnableTask kind 26): compile-level only.
package unnamed;

public class PendingFuture {
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }
}
