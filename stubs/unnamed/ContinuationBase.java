// Stand-in for a renamed Kotlin coroutines internal: compile-level only.
package unnamed;

public abstract class ContinuationBase implements ContinuationParam {
    public ContinuationBase(ContinuationParam completion) {
    }

    public abstract Object invokeSuspend(Object result);
}
