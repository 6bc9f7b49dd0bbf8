// Stand-in for the Google Mobile Ads rewarded load callback.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    /**
     * This stub has no onAdLoaded, which the real callback declares.
     */
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
