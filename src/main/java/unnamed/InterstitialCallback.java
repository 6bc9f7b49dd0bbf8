package unnamed;

/**
 * Hears how an interstitial shown by AdActivity.showInterstitial goes.
 */
public abstract class InterstitialCallback extends AdShowCallback {
}
