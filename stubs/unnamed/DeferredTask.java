// Stand-in for a Pangle SDK deferred job (TargetRunnable kind 22): compile-level.
package unnamed;

public class DeferredTask implements Runnable {
    public DeferredTask(TargetRunnable owner) {
    }

    @Override
    public void run() {
    }
}
