// Stand-in for a renamed RxJava internal: compile-level only.
package unnamed;

public abstract class UpstreamFlowable {
    public final UpstreamSource source;

    public UpstreamFlowable(UpstreamSource source) {
        this.source = source;
    }

    public abstract void subscribeActual(RxSubscriber subscriber);
}
