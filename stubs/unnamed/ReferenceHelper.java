// Stand-in for a renamed RxJava internal: compile-level only.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHelper {
    public static boolean setOnce(AtomicReference field, SubscriptionHandle handle) {
        // The handle is never stored; RxJava's setOnce stores it when the field is empty and
        // returns true.
        return false;
    }
}
