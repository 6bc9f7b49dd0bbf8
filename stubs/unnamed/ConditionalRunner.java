// Stand-in for a renamed library runner (TaskRunnable kind 7, role unclear): compile-level only.
package unnamed;

public class ConditionalRunner {
    public boolean active;
}
