// Stand-in for a renamed Reactive Streams Subscriber: compile-level only.
package unnamed;

public interface Subscriber {
    void onSubscribe(Subscription s);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
