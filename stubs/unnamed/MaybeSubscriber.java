// Stand-in for a renamed RxJava internal: compile-level only.
package unnamed;

public interface MaybeSubscriber {
}
