/*
 * Resuming stores the result, sets label's top bit and re-enters SuspendOwner.execute with this
 * continuation, returning the suspended marker unchanged and wrapping any other value in
 * ResultWrapper.
 */
package unnamed;

public final class ResultContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public ResultContinuation(SuspendOwner owner, CallerContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object value = SuspendOwner.execute(this.owner, this);
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new ResultWrapper(value);
    }
}
