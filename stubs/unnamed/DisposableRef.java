// Stands in for RxJava's Disposable / SequentialDisposable (compile-level).
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class DisposableRef extends AtomicReference {
    public void replace(DisposableRef disposable) {
        set(disposable);
    }
}
