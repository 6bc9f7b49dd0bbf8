// Stand-in for RxJava's Disposable (renamed): compile-level only.
package unnamed;

public interface Disposable {
    void dispose();
}
