// Stand-in for a renamed RxJava internal: compile-level only.
package unnamed;

public final class ElementAtObserver {
    public ElementAtObserver(MaybeSubscriber downstream, long index) {
    }
}
