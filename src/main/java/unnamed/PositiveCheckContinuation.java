/*
 * Suspend lambda of arity 2 that takes an Int and a continuation and yields whether the Int is
 * positive, as a Boolean.
 */
package unnamed;

public final class PositiveCheckContinuation extends SuspendLambdaBase implements Function2 {
    public int argument;

    public PositiveCheckContinuation(ContinuationParam continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int value = ((Number) p1).intValue();
        ContinuationParam continuation = (ContinuationParam)p2;
        // Each call creates a fresh instance holding the argument and runs its body directly with
        // UnitValue.INSTANCE.
        return ((PositiveCheckContinuation) create(Integer.valueOf(value), continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ContinuationParam create(Object value, ContinuationParam completion) {
        PositiveCheckContinuation coroutine = new PositiveCheckContinuation(completion);
        coroutine.argument = ((Number) value).intValue();
        return coroutine;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        KotlinHelpers.throwOnFailure(result);
        // For example, 3 gives true, while 0 and -1 give false.
        return this.argument > 0;
    }
}
