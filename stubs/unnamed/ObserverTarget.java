// Stands in for the parent observer of an RxJava Completable operator (compile-level).
package unnamed;

public class ObserverTarget {
    public final DisposableRef disposables = new DisposableRef();
    public CompletionObserver downstream;
}
