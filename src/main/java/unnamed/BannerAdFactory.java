/*
 * Supplies banner ads: subclasses fill, add and destroy banners in a host view group, and
 * newInstance builds the Unity-backed subclass by reflection when Unity ads are enabled.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.android.ads.bridge.unity.format.UnityBannerAd;

public abstract class BannerAdFactory {
    public abstract boolean populateBannerView(Object obj, ViewGroup viewGroup);

    public abstract void addBanner(Context context, ViewGroup rootView, AdSettings settings, AdListener adListener);

    public abstract void adDestroy(ViewGroup rootView);

    private static final String CLASS_NAME = "com.android.ads.bridge.unity.format.UnityBannerAd";

    /**
     * Returns null when Unity ads are disabled or when construction throws anything, so callers
     * must check the result.
     */
    public static BannerAdFactory newInstance() {
        if (BaseIteratorUtils.isUnityAdsEnabled()) {
            try {
                return (BannerAdFactory) UnityBannerAd.class.getDeclaredConstructor().newInstance();
            } catch (Throwable throwable) {
                return null;
            }
        }
        return null;
    }
}
