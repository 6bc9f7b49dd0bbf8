// Stand-in for renamed library main-thread checks (RunnableTask kind 23): compile-level only.
package unnamed;

public final class ThreadChecks {
    public static void checkThread() {
    }
}
