// Stand-in for a renamed RxJava internal: compile-level only.
package unnamed;

public final class SubscriptionHelper {
    public static boolean setOnce(Subscription current, Subscription next) {
        return false;
    }

    /**
     * Always false here. RxJava's returns true for any positive n.
     */
    public static boolean validate(long n) {
        return false;
    }
}
