// Stand-in for a renamed WorkManager internal: compile-level only.
package unnamed;

public class ConstraintTracker {
}
