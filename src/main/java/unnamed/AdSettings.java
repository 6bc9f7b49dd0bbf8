/*
 * The retry count is static and shared by all instances; each instance only answers, per request,
 * whether retries apply.
 */
package unnamed;

/**
 * Load settings of the ad framework: how often a failed load is retried.
 */
public final class AdSettings {
    public static int retryLimit = 1;
    /** The promo parameters of the last remote settings. */
    public static java.util.Map<String, String> remote = new java.util.HashMap<>();

    public static void update(UriParams params) {
        remote = new java.util.HashMap<>(params.values);
    }

    public int getRetryLimit(boolean rewarded) {
        // Rewarded requests never retry: getRetryLimit(true) is 0, while getRetryLimit(false) is
        // retryLimit, 1 by default.
        return rewarded ? 0 : retryLimit;
    }
}
