// Stand-in for a renamed WorkManager execution listener: compile-level only.
package unnamed;

public interface CompletionListener {
    void onExecuted(WorkId id, boolean needsReschedule);
}
