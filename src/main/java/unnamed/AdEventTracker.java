/*
 * Counts interstitial events in one int field per callback; the ad type and message passed in are
 * not kept. Each counter starts at 0 for each instance and only grows.
 */
package unnamed;

/**
 * Counts what happens to the provider interstitials: clicks, shows, dismissals, show failures and
 * reloads asked for.
 */
public final class AdEventTracker {
    public int clicks;
    public int shown;
    public int dismissed;
    public int failures;
    public int reloads;

    public void trackClick(AdType adType) {
        clicks++;
    }

    public void trackShown(AdType adType) {
        shown++;
    }

    public void trackDismiss(AdType adType) {
        dismissed++;
    }

    public void trackShowFailure(AdType adType, String message) {
        failures++;
    }

    public void prepareReload() {
        reloads++;
    }
}
