// Stand-in for a renamed AndroidX AbstractResolvableFuture: compile-level only.
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public abstract class BaseFuture implements Future {
    public volatile Object value;

    public void onCancel() {
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return false;
    }

    /**
     * Null at once here; the AndroidX future blocks until set.
     */
    @Override
    public Object get() {
        return null;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        return null;
    }
}
