// Stand-in for a renamed library pending result with a one-shot sink (RunnableTask kind 22): compile-level only.
package unnamed;

public class PendingResult {
    public ResultSink sink;
}
