// Stand-in for a renamed WorkManager scheduler internal: compile-level only.
package unnamed;

import java.util.ArrayList;

/**
 * getRunnable always returns null; removeRunnable and schedule do nothing.
 */
public class WorkScheduler {
    public final Object lock = new Object();
    public final ArrayList listeners = new ArrayList();
    public static String TAG;

    public WorkRunnable getRunnable(String workSpecId) {
        return null;
    }

    public void removeRunnable(String workSpecId) {
    }

    public void schedule(DeliveryContext context, int attempt, boolean force) {
    }
}
