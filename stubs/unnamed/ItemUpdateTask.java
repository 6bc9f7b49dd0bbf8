// Stand-in for a renamed library update task (TaskRunnable kind 22, role unclear): compile-level only.
package unnamed;

public class ItemUpdateTask {
    public Host owner;

    public static class Host {
        public Object delegate;
    }
}
