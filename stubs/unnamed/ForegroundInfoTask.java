// Stand-in for a renamed WorkManager internal (asks a worker for its foreground info): compile-level only.
package unnamed;

public class ForegroundInfoTask {
    public SettableResultFuture future;
    public WorkerBase worker;
}
