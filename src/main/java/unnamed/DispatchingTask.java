/*
 * On each subscription, wraps the downstream observer in a DispatchingObserver that carries the
 * mapper and the delayError flag, then subscribes that wrapper to the upstream source.
 */
package unnamed;

public final class DispatchingTask extends UpstreamObservable {
    public final ValueMapper observer;
    public final boolean delayError;

    public DispatchingTask(EventSource source, ValueMapper observer, boolean delayError) {
        super(source);
        this.observer = observer;
        this.delayError = delayError;
    }

    @Override
    public final void subscribeActual(final EventObserver observer) {
        final DispatchingObserver parent = new DispatchingObserver(observer, this.observer, this.delayError);
        ((EventStream) source).subscribe(parent);
    }
}
