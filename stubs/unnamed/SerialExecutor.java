// Stand-in for a serial executor's state (library internal, "SequentialExecutor", TargetRunnable kind 8): compile-level.
package unnamed;

import java.util.ArrayDeque;

public class SerialExecutor {
    public final ArrayDeque queue = new ArrayDeque();
    public int workerState = 1;
    public long workerRunCount;
}
