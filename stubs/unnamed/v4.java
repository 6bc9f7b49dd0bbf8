// Stand-in for an obfuscated library queue dispatcher (TargetRunnable kind 20): compile-level.
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;

public class v4 {
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue();

    public void process(u4 entry) throws InterruptedException {
    }
}
