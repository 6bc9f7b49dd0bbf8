// Stand-in for a Pangle SDK deferred job (TaskRunnable2 kind 22): compile-level.
package unnamed;

public class DeferredTask implements Runnable {
    public DeferredTask(TaskRunnable2 owner) {
    }

    @Override
    public void run() {
    }
}
