// Stand-in for a renamed library pending-work runner (RunnableTask kind 2): compile-level only.
package unnamed;

public class PendingRunner {
    public static void runPending(PendingRunner runner) {
    }
}
