/*
 * Callbacks for a subscription: one receives its handle, one is called per value, and one each
 * handles completion and error.
 */
package unnamed;

public interface EventObserver {
    void onSubscribe(SubscriptionHandle s);

    void onNext(Object value);

    void onComplete();

    void onError(Throwable t);
}
