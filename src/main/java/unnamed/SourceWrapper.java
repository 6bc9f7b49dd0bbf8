/*
 * Maybe that emits the element at index offset, which is always 0 here, from a flowable upstream.
 * Each subscription subscribes a new ElementAtObserver to upstream, and fuseToFlowable returns the
 * matching ElementAtFlowable over the same upstream and offset.
 */
package unnamed;

public final class SourceWrapper extends MaybeBase implements FlowableFusible {
    public final long offset;
    public final FlowableBase upstream;

    public SourceWrapper(FlowableSource source) {
        this.upstream = source;
        this.offset = 0L;
    }

    @Override
    public final void subscribeActual(MaybeSubscriber observer) {
        ElementAtObserver elementObserver = new ElementAtObserver(observer, this.offset);
        this.upstream.subscribe(elementObserver);
    }

    @Override
    public final FlowableBase fuseToFlowable() {
        return new ElementAtFlowable(this.upstream, this.offset);
    }
}
