// Stand-in for a renamed Kotlin coroutines internal: compile-level only.
package unnamed;

public abstract class SuspendLambdaBase extends ContinuationBase {
    public SuspendLambdaBase(int arity, ContinuationParam completion) {
        super(completion);
    }

    public abstract ContinuationParam create(Object value, ContinuationParam completion);
}
