// Stand-in for a renamed AndroidX CallbackToFutureAdapter.Completer: compile-level only.
package unnamed;

public class FutureCompleter {
    public Object tag;
    public Object future;
    public FutureCompleter cancellationFuture;

    /**
     * Completes nothing and returns false, where Completer.set completes the future.
     */
    public boolean set(Object value) {
        return false;
    }

    public boolean setException(Throwable error) {
        return false;
    }
}
