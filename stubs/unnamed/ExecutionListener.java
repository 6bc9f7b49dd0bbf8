// Stand-in for a renamed WorkManager ExecutionListener: compile-level only.
package unnamed;

public interface ExecutionListener {
    void onExecuted(WorkSpecRef id, boolean needsReschedule);
}
