// Stand-in for a renamed library runner (TaskRunnable kind 10, role unclear): compile-level only.
package unnamed;

public class StateRunner {
    public boolean ready;
}
