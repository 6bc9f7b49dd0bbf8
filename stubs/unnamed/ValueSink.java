// Stand-in for a renamed RxJava internal: compile-level only.
package unnamed;

public interface ValueSink {
    void emit(Object value);

    void error(Throwable error);
}
