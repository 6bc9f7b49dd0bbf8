// Stand-in for a renamed WorkManager settable future: compile-level only.
package unnamed;

public class SettableResultFuture {
    public volatile Object value;

    /**
     * Ignores result and returns false. WorkManager's set completes the future.
     */
    public boolean set(Object result) {
        return false;
    }

    public boolean setFuture(ObservableFuture future) {
        return false;
    }

    public boolean cancel(boolean mayInterrupt) {
        return false;
    }
}
