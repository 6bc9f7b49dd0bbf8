/*
 * Hands waiting, listeners and completion to an inner DelegateFuture, and holds its
 * FutureCompleter only weakly so the wrapper itself does not keep the completer reachable. A
 * successful cancel also clears the completer's tag and future and sets its cancellation future.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakFutureWrapper implements ObservableFuture
{
    public final DelegateFuture delegate = new DelegateFuture(this);
    public final WeakReference ownerRef;

    public WeakFutureWrapper(FutureCompleter completer)
    {
        this.ownerRef = new WeakReference<>(completer);
    }

    @Override
    public void addListener(Runnable runnable, Executor executor)
    {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public boolean cancel(boolean interruptIfRunning)
    {
        // The owner is read before cancelling. If it has already been collected, the delegate is
        // still cancelled and no owner state is touched.
        FutureCompleter owner = (FutureCompleter) this.ownerRef.get();
        boolean cancelled = this.delegate.cancel(interruptIfRunning);
        if (cancelled && owner != null) {
            owner.tag = null;
            owner.future = null;
            owner.cancellationFuture.set(null);
        }
        return cancelled;
    }

    @Override
    public Object get() throws InterruptedException
    {
        return this.delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit)
            throws InterruptedException, TimeoutException
    {
        return this.delegate.get(timeout, unit);
    }

    @Override
    public boolean isCancelled()
    {
        // Cancellation is detected by the delegate holding a FutureCancellation as its value.
        return this.delegate.value instanceof FutureCancellation;
    }

    @Override
    public boolean isDone()
    {
        return this.delegate.isDone();
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }
}
