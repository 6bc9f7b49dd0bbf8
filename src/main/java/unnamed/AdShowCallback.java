/*
 * The final entry points onClosed, onFinished and onError route to hooks a subclass can override.
 * A subclass such as ActionTask overrides only onAdDismissed and onAdShown and cannot change the
 * routing.
 */
package unnamed;

/**
 * Hears how showing a full-screen ad goes. onClosed and onFinished (the ad is over, or none was
 * shown: AdType.NONE) both end in onAdDismissed; onError ends in onAdFailedToShow.
 */
public abstract class AdShowCallback {

    public void onAdClicked() {
    }

    public void onAdShown(AdType adType) {
    }

    public void onAdDismissed(AdType adType) {
    }

    public void onAdFailedToShow(String message) {
    }

    public final void onClosed(AdType adType) {
        onAdDismissed(adType);
    }

    public final void onFinished(AdType adType) {
        onAdDismissed(adType);
    }

    public final void onError(String message) {
        onAdFailedToShow(message);
    }
}
