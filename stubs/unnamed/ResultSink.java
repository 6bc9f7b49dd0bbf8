// Stand-in for a renamed library result sink (RunnableTask kind 22): compile-level only.
package unnamed;

public interface ResultSink {
    void deliver(Object result);
}
