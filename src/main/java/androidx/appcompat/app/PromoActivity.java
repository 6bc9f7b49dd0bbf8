/*
 * Keeps the promo state and no-op hooks every screen inherits; afterStartupTask starts as an empty
 * lambda, so it can be run without a null check before a subclass replaces it.
 */
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

import unnamed.UriParams;

/**
 * Base activity of the app maker's framework. It holds the promo that the start-up remote task
 * (TargetRunnable kind 2) reads, and the hooks that task and AdActivity call.
 */
public class PromoActivity extends FragmentActivity {
    public boolean promoLocked;
    public String promoTitle;
    public String promoMessage;
    public String promoLink;

    /** Run on the UI thread when the start-up remote task is done. */
    public Runnable afterStartupTask = () -> {
    };

    /** Called from onCreate to set up the ad SDKs. */
    public void initAdSdks(boolean flag) {
    }

    /** Hands the promo parameters of the remote settings to the screen. */
    public void onPromoParams(UriParams params) {
    }
}
