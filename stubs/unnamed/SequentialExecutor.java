// Stand-in for a renamed WorkManager serial executor (runs its queue one task at a time): compile-level only.
package unnamed;

public class SequentialExecutor {
    public void scheduleNext() {
    }
}
