// Stand-in for a renamed RxJava internal: compile-level only.
package unnamed;

public interface ValueSubscriber {
    void onNext(Object value);

    void onComplete();
}
