// Stand-in for a library no-op target (TaskRunnable2 kind 21): compile-level.
package unnamed;

public class IdleTarget {
}
