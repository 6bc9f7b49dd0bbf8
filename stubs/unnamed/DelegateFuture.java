// Stand-in for a renamed AndroidX CallbackToFutureAdapter future delegate: compile-level only.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class DelegateFuture {
    public volatile Object value;

    public DelegateFuture(WeakFutureWrapper owner) {
    }

    public void addListener(Runnable listener, Executor executor) {
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    public Object get() throws InterruptedException {
        // Returns null at once; a real future's get blocks until completion.
        return null;
    }

    public Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return null;
    }

    public boolean isDone() {
        return false;
    }
}
