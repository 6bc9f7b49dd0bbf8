// Stand-in for a renamed Unity Ads SCAR interstitial ad listener: compile-level only.
package unnamed;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public class InterstitialAdListener {
    public InterstitialAdLoadCallback loadCallback;

    public InterstitialAdListener(ScarInterstitialAdHandler handler, ScarAdWrapper ad) {
    }
}
