// Stand-in for a renamed RxJava internal: compile-level only.
package unnamed;

public abstract class UpstreamObservable {
    public final EventSource source;

    public UpstreamObservable(EventSource source) {
        this.source = source;
    }

    public abstract void subscribeActual(EventObserver observer);
}
