// Stand-in for a renamed library output target (TaskRunnable kind 9, role unclear): compile-level only.
package unnamed;

public class OutputTarget {
}
