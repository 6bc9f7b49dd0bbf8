// Stand-in for a renamed WorkManager ListenableWorker: compile-level only.
package unnamed;

public class WorkerBase {
    public ObservableFuture getForegroundInfoAsync() {
        return null;
    }
}
