// Stand-in for the Google Mobile Ads banner listener (not unnamed.AdListener).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
