// Stand-in for a renamed RxJava internal: compile-level only.
package unnamed;

public final class InnerObserver {
    public InnerObserver(Object parent) {
    }
}
