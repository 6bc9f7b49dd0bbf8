// Stand-in for a renamed RxJava internal: compile-level only.
package unnamed;

public final class SubscriptionChecks {
    public static boolean validate(long n) {
        return false;
    }
}
