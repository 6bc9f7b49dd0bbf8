/*
 * Forwards completion and error signals to the downstream of an ObserverTarget. On subscribe, it
 * hands the new disposable to the target's disposables holder through replace.
 */
package unnamed;

public final class ObserverWrapper implements CompletionObserver {
    public final ObserverTarget delegate;

    public ObserverWrapper(ObserverTarget delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onSubscribe(DisposableRef disposable) {
        this.delegate.disposables.replace(disposable);
    }

    @Override
    public final void onComplete() {
        this.delegate.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        this.delegate.downstream.onError(error);
    }
}
