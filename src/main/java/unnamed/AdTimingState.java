/*
 * Keeps the process-wide interstitial slots and show bookkeeping in one static instance. showAd
 * takes the held AdMob ad out of its slot, stores the caller's callback and the show time, then
 * shows the ad. ResultReporter later sends errors and the close to that stored callback. When
 * nothing can be shown, the caller continues right away and reloadInterstitial is asked to fetch
 * an ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.List;

/**
 * The process's interstitials and when one was last shown. One instance serves every screen, so
 * the time between interstitials counts across screens.
 */
public final class AdTimingState {
    public static final AdTimingState instance = new AdTimingState();

    /** A loaded Pangle interstitial. */
    public interface PangleInterstitial {
        boolean isLoaded();

        void show(Activity activity, AdShowCallback callback);
    }

    /** A loaded interstitial of the maker's own network. */
    public interface MadInterstitial {
        boolean isReady();

        void show();
    }

    public InterstitialAd admobInterstitial;
    public PangleInterstitial pangleInterstitial;
    public MadInterstitial madInterstitial;
    public AdShowCallback pangleShowCallback;
    public AdShowCallback interstitialCallback;
    public final ResultReporter resultReporter = new ResultReporter();
    /**
     * Wall-clock milliseconds, set by showAd just before the ad is shown, even when that show then
     * throws.
     */
    public long lastShownTime;
    /**
     * Incremented on every failed load started by reloadInterstitial.
     */
    public int retryCount;
    public final AdEventTracker events = new AdEventTracker();
    public Object pangleAd;
    public Object unityAd;
    public boolean autoReload;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Tells the callback of the interstitial being shown how it ended. */
    public final class ResultReporter {

        public void reportFailure(AdType adType, String message) {
            // Reads the callback but keeps it, so a reportFinish after this still closes the same
            // callback.
            AdShowCallback callback = interstitialCallback;
            if (callback != null) {
                callback.onError(message);
            }
        }

        public void reportFinish(AdType adType) {
            AdShowCallback callback = interstitialCallback;
            // Cleared before the call, so a second reportFinish, or one made from inside onClosed,
            // finds null and does nothing.
            interstitialCallback = null;
            if (callback != null) {
                callback.onClosed(adType);
            }
        }
    }

    public String getAdId(Context context) {
        return AdConfig.admobInterstitialId;
    }

    public boolean isReadyToShow() {
        // Only AdMob and Pangle count here; an AdMob ad counts as soon as its slot is non-null.
        return admobInterstitial != null || (pangleInterstitial != null && pangleInterstitial.isLoaded());
    }

    public void reloadInterstitial() {
        Context context = AdSdkState.context;
        String adUnitId = AdConfig.admobInterstitialId;
        // Nothing is loaded without a context or a unit id, or while an AdMob ad is already held.
        if (context == null || TextUtils.isEmpty(adUnitId) || admobInterstitial != null) {
            return;
        }
        InterstitialAd.load(context, adUnitId, new AdRequest(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                retryCount++;
            }
        });
    }

    /**
     * Shows a loaded interstitial from the given sources (null: any) when allowed; otherwise the
     * callback is closed with AdType.NONE at once, so the caller's next step runs.
     */
    public void showAd(Activity activity, AdShowCallback callback, boolean allowed, List sources) {
        // All four must hold: allowed is true, the activity passes the check, an AdMob ad is held,
        // and the sources admit ADM.
        if (allowed && !ListUtils.isInvalid(activity) && admobInterstitial != null
                && AdListUtils.contains(sources, AdType.ADM)) {
            InterstitialAd interstitial = admobInterstitial;
            // The slot is emptied before showing, so this ad object is not handed out again and a
            // later reloadInterstitial is no longer blocked by it.
            admobInterstitial = null;
            interstitialCallback = callback;
            lastShownTime = System.currentTimeMillis();
            try {
                interstitial.show(activity);
                if (callback != null) {
                    callback.onAdShown(AdType.ADM);
                }
            } catch (Throwable e) {
                // A throwing show reports onError and then onClosed(ADM), so the caller still
                // moves on to its next step.
                resultReporter.reportFailure(AdType.ADM, e.getMessage());
                resultReporter.reportFinish(AdType.ADM);
            }
            return;
        }
        if (callback != null) {
            callback.onClosed(AdType.NONE);
        }
        reloadInterstitial();
    }
}
