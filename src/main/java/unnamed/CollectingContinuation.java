/*
 * Resumes a suspended emit: invokeSuspend saves the result, sets the sign bit of label, then calls
 * flow.emit again with this same continuation object.
 */
package unnamed;

public final class CollectingContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final ValueCollector flow;
    public JobHandle savedState;
    public Object savedValue;

    public CollectingContinuation(ValueCollector flow, ContinuationParam param) {
        super(param);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
