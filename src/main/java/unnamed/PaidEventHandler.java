/*
 * Stores the interstitial it was built for in a final field set once by the constructor.
 */
package unnamed;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Listens for the revenue of a shown interstitial.
 */
public final class PaidEventHandler implements OnPaidEventListener {
    public final InterstitialAd ad;

    public PaidEventHandler(InterstitialAd ad) {
        this.ad = ad;
    }
}
