// Stand-in for a renamed WorkManager internal: compile-level only.
package unnamed;

public final class ExecutionConfig {
    public Trackers trackers;
}
