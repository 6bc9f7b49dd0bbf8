/*
 * Delivers a call's close to its listener: execute wraps deliver in tracing, and deliver picks the
 * final status, notifies the listener, finishes the call and counts the outcome.
 */
package unnamed;

public final class CallbackTask extends ContextTask {

	public final CallbackRequest owner;
	public final CallHeaders headers;
	public final CallStatus status;

	public CallbackTask(CallbackRequest request, CallStatus status, CallHeaders headers) {
		super(request.call.context, 1);
		this.owner = request;
		this.status = status;
		this.headers = headers;
	}

	@Override
	public final void execute() {
		Tracing.beginTask();
		TraceScope handle;
		try {
			Tracing.linkIn();
			handle = Tracing.scope;
			handle.getClass();
			deliver();
		} catch (Throwable failure) {
			try {
				Tracing.scope.getClass();
			} catch (Throwable suppressed) {
				failure.addSuppressed(suppressed);
			}
			throw failure;
		}
		handle.getClass();
	}

	@Override
	public final void deliver() {
		CallStatus status = this.status;
		CallHeaders headers = this.headers;
		CallStatus overrideStatus = this.owner.overrideStatus;
		// A request's overrideStatus replaces the reported status and pairs it with fresh empty
		// headers.
		if (overrideStatus != null) {
			headers = new CallHeaders();
			status = overrideStatus;
		}
		this.owner.call.closed = true;
		try {
			CallbackRequest request = this.owner;
			ClientCallState call = request.call;
			CallListener listener = request.listener;
			call.getClass();
			listener.onClose(headers, status);
		} finally {
			this.owner.call.finishCall();
			CallCounter counter = this.owner.call.counter;
			if (status.isOk()) {
				counter.succeeded.increment();
			} else {
				counter.failed.increment();
			}
		}
	}
}
