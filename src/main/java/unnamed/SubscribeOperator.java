/*
 * Flowable operator that, for each subscriber, subscribes a BufferSubscriber to the source with
 * the given bufferSize, delayErrors true, eager false and the empty overflow action.
 */
package unnamed;

public final class SubscribeOperator extends UpstreamFlowable {
    public final RxAction onOverflow;
    public final boolean delayErrors;
    public final int bufferSize;
    public final boolean eager;

    public SubscribeOperator(UpstreamSource source, int bufferSize) {
        super(source);
        RxAction emptyAction = RxFunctions.EMPTY_ACTION;
        this.bufferSize = bufferSize;
        this.delayErrors = true;
        this.eager = false;
        this.onOverflow = emptyAction;
    }

    @Override
    public final void subscribeActual(RxSubscriber s) {
        // A new BufferSubscriber for each subscription keeps the buffers of different subscribers
        // apart.
        BufferSubscriber obs = new BufferSubscriber(s, this.bufferSize, this.delayErrors, this.eager, this.onOverflow);
        source.subscribe(obs);
    }
}
