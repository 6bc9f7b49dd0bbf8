// Stand-in for a renamed WorkManager WorkerWrapper: compile-level only.
package unnamed;

public class WorkRunnable {
    public SettableResultFuture resultFuture;
    public Object spec;
}
