// Stand-in for a renamed library message dispatcher (TaskRunnable kind 1, role unclear): compile-level only.
package unnamed;

public class MessageDispatcher {
    public Object holder;
}
