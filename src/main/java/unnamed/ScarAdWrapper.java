/*
 * Puts one ad of either kind behind ShowableAd. The constructor overload that is called fixes
 * adType, 0 for interstitial and 1 for rewarded, along with the matching listener. loadAd requests
 * the ad for the placement's ad unit id through that listener's load callback. show displays the
 * ad held in loadedAd, or reports a not-loaded error to eventListener when there is none. This
 * class never assigns loadedAd, so show only displays an ad after something else has stored the
 * loaded one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

/**
 * Loads and shows interstitial or rewarded ads, reporting through the given SCAR handler.
 */
public final class ScarAdWrapper extends ScarAdBase implements ShowableAd {

  /**
   * Set only by the constructor that is used; any value other than 0 is treated as rewarded in
   * both show and loadAd.
   */
  public final int adType;
  /**
   * Default ScarAdWrapper constructor for interstitial ads.
   */
  public ScarAdWrapper(
      Context context,
      AdMarkupSource adMarkup,
      AdPlacement placement,
      ScarAdEvents adsListener,
      ScarInterstitialAdHandler scarInterstitialAdHandler) {
    super(context, placement, adMarkup, adsListener, 1);
    adType=0;
    adListener = new InterstitialAdListener(scarInterstitialAdHandler, this);
  }

  /**
   * Default ScarAdWrapper constructor for rewarded ads.
   */
  public ScarAdWrapper(
      Context context,
      AdMarkupSource adMarkup,
      AdPlacement placement,
      ScarAdEvents adsListener,
      ScarRewardedAdHandler scarRewardedAdHandler) {
    super(context, placement, adMarkup, adsListener, 1);
    adType=1;
    adListener = new RewardedAdListener(scarRewardedAdHandler, this);
  }

  @Override
  public final void show(Activity activity) {
    switch (adType){
      case 0:
        Object interstitialAd = loadedAd;
        if (interstitialAd != null) {
          ((InterstitialAd) interstitialAd).show(activity);
        } else {
          ((ScarAdEvents) eventListener).handleError(AdErrors.notLoaded((AdPlacement) placement));
        }
        break;
      default:
        RewardedAd rewardedAd = (RewardedAd) loadedAd;


        // A rewarded ad is shown with the reward callback of the listener built in the rewarded
        // constructor, so earned rewards are reported through it.
        if (rewardedAd != null) {
          rewardedAd.show(
                  activity, ((RewardedAdListener) adListener).rewardListener);
        } else {
          ((ScarAdEvents) eventListener).handleError(AdErrors.notLoaded((AdPlacement) placement));
        }
        break;
    }
  }

  @Override
  public final void loadAd(AdRequest adRequest) {
    switch (adType){
      case 0:
        Context context =this.context;
        AdPlacement adPlacement = (AdPlacement) placement;
        String adUnitId =adPlacement.adUnitId;
        // The load is asynchronous, and its result comes back only through loadCallback, not from
        // this call.
        InterstitialAd.load(context, adUnitId, adRequest, ((InterstitialAdListener) adListener).loadCallback);
        break;
      default:
        context = this.context;
        adPlacement = (AdPlacement) placement;
        adUnitId =adPlacement.adUnitId;
        RewardedAd.load(context, adUnitId, adRequest, ((RewardedAdListener) adListener).loadCallback);
        break;
    }
  }
}
