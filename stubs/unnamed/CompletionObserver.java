// Stands in for RxJava's CompletableObserver (compile-level).
package unnamed;

public interface CompletionObserver {
    void onSubscribe(DisposableRef disposable);

    void onComplete();

    void onError(Throwable error);
}
