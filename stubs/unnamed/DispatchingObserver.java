// Stand-in for a renamed RxJava internal: compile-level only.
package unnamed;

public final class DispatchingObserver {
    public DispatchingObserver(EventObserver downstream, ValueMapper mapper, boolean delayError) {
    }
}
