// Stand-in for a library no-op target (TargetRunnable kind 21): compile-level.
package unnamed;

public class IdleTarget {
}
