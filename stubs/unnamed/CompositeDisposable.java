// Stand-in for a renamed RxJava internal: compile-level only.
package unnamed;

public final class CompositeDisposable {
    public CompositeDisposable(int kind) {
    }

    public boolean add(Object disposable) {
        return false;
    }

    public void dispose() {
    }
}
