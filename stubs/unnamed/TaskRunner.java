// Stand-in for a renamed WorkManager TaskExecutor: compile-level only.
package unnamed;

public interface TaskRunner {
}
