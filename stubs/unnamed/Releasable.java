// Stand-in for a renamed RxJava internal: compile-level only.
package unnamed;

public interface Releasable {
    void cancel2();
}
