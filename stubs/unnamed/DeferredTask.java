// Stand-in for a Pangle SDK deferred job (TaskRunnable2 kind 22): compile-level.
package unnamed;

public class DeferredTask implements Runnable {
    public final TaskRunnable2 owner;

    public DeferredTask(TaskRunnable2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
