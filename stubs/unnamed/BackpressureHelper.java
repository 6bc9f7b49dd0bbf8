// Stand-in for a renamed RxJava internal: compile-level only.
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class BackpressureHelper {
    /**
     * Never touches requested here; RxJava adds n, capped at Long.MAX_VALUE, and returns the old
     * value.
     */
    public static long add(AtomicLong requested, long n) {
        return 0;
    }

    public static long produced(AtomicLong requested, long n) {
        return 0;
    }
}
