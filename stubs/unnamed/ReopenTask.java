// Stand-in for a renamed CameraX scheduled camera reopen (RunnableTask kind 13): compile-level only.
package unnamed;

public class ReopenTask {
    public boolean cancelled;
    public Object scheduler;
}
