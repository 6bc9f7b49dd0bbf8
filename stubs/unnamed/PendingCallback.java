// Stand-in for a run-once Handler callback (library internal, TargetRunnable kind 7): compile-level.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class PendingCallback implements Runnable {
    public final AtomicReference reference = new AtomicReference();

    @Override
    public void run() {
        Object pending = reference.getAndSet(null);
        if (pending instanceof Runnable) {
            ((Runnable) pending).run();
        }
    }
}
