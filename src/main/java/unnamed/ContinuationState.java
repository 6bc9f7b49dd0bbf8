/*
 * Continuation object for a SequenceBuilder call, whose fields hold the owner's working values
 * between resumptions.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

public final class ContinuationState extends ContinuationBase {
    public SequenceBuilder source;
    public Serializable serializable;
    public final SequenceBuilder owner;
    public int label;
    public StateNode state;
    public Object result;
    public Object lastResult;
    public Object element;
    public Iterator iterator;

    public ContinuationState(SequenceBuilder sequenceBuilder, ContinuationParam continuationParam) {
        super(continuationParam);
        this.owner = sequenceBuilder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and stores the result, then re-enters the owner's doResume
        // with this object so it can read both.
        this.label |= Integer.MIN_VALUE;
        return this.owner.doResume(this);
    }
}
