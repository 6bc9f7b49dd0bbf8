// Stand-in for a renamed Unity Ads SCAR banner listener wrapper: compile-level only.
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

public class BannerAdListenerWrapper {
    public AdListener adListener;

    public BannerAdListenerWrapper(ScarBannerAdHandler handler, ScarBannerAd ad) {
    }
}
