// Stand-in for a renamed RxJava internal: compile-level only.
package unnamed;

public abstract class MaybeBase {
    public abstract void subscribeActual(MaybeSubscriber observer);
}
