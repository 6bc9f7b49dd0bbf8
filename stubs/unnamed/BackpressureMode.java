// Stand-in for RxJava BackpressureStrategy: compile-level only.
package unnamed;

public enum BackpressureMode {
    BUFFER
}
