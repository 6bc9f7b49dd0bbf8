// Stand-in for a renamed gRPC internal (call outcome counters): compile-level only.
package unnamed;

import java.util.concurrent.atomic.LongAdder;

public final class CallCounter {
    public final LongAdder succeeded = new LongAdder();
    public final LongAdder failed = new LongAdder();

    /**
     * Counts nothing here; gRPC's call tracer bumps succeeded or failed.
     */
    public void recordCall(boolean success) {
    }
}
