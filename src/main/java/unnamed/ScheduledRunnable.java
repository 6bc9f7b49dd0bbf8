/*
 * Wraps a task so that running it and disposing of it can race safely through compare-and-set on
 * three slots. run records its thread, runs the task, reports failures and then marks both slots
 * finished. dispose cancels the future, or leaves a marker that setFuture applies later, and
 * detaches from the group. Whichever side moves a slot first wins, and the other side sees the
 * marker and stops.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Slot 0 holds the owning group or a marker, slot 1 the future or a cancel marker, and slot 2 the
 * running thread.
 */
public final class ScheduledRunnable extends AtomicReferenceArray implements Runnable, Callable, Disposable {

	public static final Object STATE_COMPLETED = new Object();
	public static final Object STATE_CANCELLED = new Object();
	public static final Object STATE_INTERRUPTED = new Object();
	public static final Object STATE_NONE = new Object();

	public final Runnable task;

	public ScheduledRunnable(Runnable runnable, TaskGroup parent) {
		super(3);
		this.task = runnable;
		this.lazySet(0, parent);
	}

	/**
	 * A cancel that came earlier is replayed on the future, with interrupt only for
	 * STATE_INTERRUPTED. STATE_NONE means the run has finished, so the future is dropped.
	 */
	public final void setFuture(Future future) {
		Object notification;
		// The compare-and-set retries when dispose changes the slot between the read and the
		// write.
		do {
			notification = this.get(1);
			if (notification == STATE_NONE)
				return;
			if (notification == STATE_CANCELLED) {
				future.cancel(false);
				return;
			} else if (notification == STATE_INTERRUPTED) {
				future.cancel(true);
				return;
			}
		} while (!this.compareAndSet(1, notification, future));
	}

	@Override
	public final void dispose() {
		Object notification;
		// Ends at once if the run finished or a cancel was already recorded, so a second dispose
		// cancels nothing again.
		while (true) {
			notification = get(1);
			if (notification == STATE_NONE)
				break;
			if (notification == STATE_CANCELLED)
				break;
			if (notification == STATE_INTERRUPTED)
				break;
			Object obj = get(2);
			// The thread is interrupted only when the cancel comes from another thread; a task
			// cancelling itself is not interrupted.
			boolean interruptThread = obj != Thread.currentThread();
			Object replacement = interruptThread ? STATE_INTERRUPTED : STATE_CANCELLED;
			if (!compareAndSet(1, notification, replacement))
				continue;
			// Null means no future yet; setFuture will apply the marker later.
			if (notification != null)
				((Future) notification).cancel(interruptThread);
			break;
		}
		Object schedulerResult;
		// Detaches from the group once. STATE_COMPLETED records that, so remove runs at most once.
		do {
			schedulerResult = get(0);
			if (schedulerResult == STATE_NONE)
				return;
			if (schedulerResult == STATE_COMPLETED)
				return;
			// A task with no group has nothing to detach from.
			if (schedulerResult == null)
				return;
		} while (!compareAndSet(0, schedulerResult, STATE_COMPLETED));
		((TaskGroup) schedulerResult).remove(this);
	}

	@Override
	public final Object call() {
		this.run();
		return null;
	}

	@Override
	public final void run() {
		Object result = STATE_COMPLETED;
		Object empty = STATE_NONE;
		Object interrupted = STATE_INTERRUPTED;
		Object cancelled = STATE_CANCELLED;
		Object state;
		// Recorded so dispose can tell whether it is running on the task's own thread.
		this.lazySet(2, Thread.currentThread());
		try {
			this.task.run();
		} catch (Throwable err) {
			try {
				// The failure is reported, not rethrown, so the normal cleanup below still runs.
				ErrorHandlers.report(err);
			} catch (Throwable throwable) {
				// If reporting fails, the same cleanup as the normal path runs before the rethrow.
				this.lazySet(2, null);
				state = this.get(0);
				// If dispose already detached the task (STATE_COMPLETED), the group is left alone;
				// otherwise STATE_NONE makes a later dispose return early.
				if (state != result) {
					if (compareAndSet(0, state, empty)) {
						if (state != null) {
							((TaskGroup) state).remove(this);
						}
					}
				}
				do {
					state = this.get(1);
				} while (!(state == cancelled || state == interrupted) && !this.compareAndSet(1, state, empty));
				throw throwable;
			}
		}
		this.lazySet(2, null);
		state = this.get(0);
		if (state != result) {
			if (compareAndSet(0, state, empty)) {
				if (state != null) {
					((TaskGroup) state).remove(this);
				}
			}
		}
		// A cancel marker is kept; any other value becomes STATE_NONE, so a future set after the
		// run is dropped.
		do {
			state = this.get(1);
		} while (!(state == cancelled || state == interrupted) && !this.compareAndSet(1, state, empty));
	}
}
