// Stand-in for a renamed library result dispatcher (TaskRunnable kind 0, role unclear): compile-level only.
package unnamed;

public class ResultDispatcher {
    public CallbackHolder holder;
}
