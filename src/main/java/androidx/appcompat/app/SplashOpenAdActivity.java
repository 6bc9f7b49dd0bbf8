/*
 * Runs the splash as a race between a timeout posted on a main-thread handler and a walk through
 * the ad sources. requestFrom tries one source per index, skips any without a unit ID or that is
 * not AdMob, and moves on after a failed load. Every ending goes through finishSplash, which the
 * done flag lets through once and which clears all pending handler messages. onDestroy also sets
 * done and clears the handler, so nothing fires after the screen is gone.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.List;

import unnamed.AdConfig;
import unnamed.AdType;

/**
 * Splash with an app-open ad: onBeforeAd() shows the splash layout, then an app-open ad is asked
 * from each source getAdSources() lists in turn, within AdConfig.openAdTimeout (3 s by default);
 * when none shows, or the time is up, onSplashDone() runs once.
 */
public abstract class SplashOpenAdActivity extends AdActivity {
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by the first finishSplash or by onDestroy; after that, finishSplash and requestFrom both
     * return at once.
     */
    private boolean done;

    public abstract void onSplashDone();

    public abstract List getAdSources();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A timeout of zero or less falls back; e.g. -1 gives 3000 ms.
        long timeout = AdConfig.openAdTimeout > 0 ? AdConfig.openAdTimeout : 3000L;
        // Posted before any request, so the splash ends even if no load callback ever arrives.
        handler.postDelayed(this::finishSplash, timeout);
        if (!shouldSkipAd()) {
            requestFrom(getAdSources(), 0);
        } else {
            // Posted rather than called, so onSplashDone runs after onCreate has returned.
            handler.post(this::finishSplash);
        }
    }

    private String adUnitIdOf(Object source) {
        if (source == AdType.ADM) {
            return AdConfig.admobAppOpenId;
        }
        if (source == AdType.PANGLE) {
            return AdConfig.pangleAppOpenId;
        }
        // Any other source gets no unit ID and is skipped by requestFrom.
        return null;
    }

    private void requestFrom(final List sources, final int index) {
        if (done) {
            return;
        }
        // Past the last source, e.g. index 2 of a two-item list, the splash ends.
        if (sources == null || index >= sources.size()) {
            handler.post(this::finishSplash);
            return;
        }
        String adUnitId = adUnitIdOf(sources.get(index));
        Context context = getApplicationContext();
        if (TextUtils.isEmpty(adUnitId) || sources.get(index) != AdType.ADM) {
            // no unit for this source, or no SDK for it in this build
            requestFrom(sources, index + 1);
            return;
        }
        InterstitialAd.load(context, adUnitId, new AdRequest(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A failure tries the next index; because requestFrom checks done first, a failure
                // arriving after the timeout does nothing.
                requestFrom(sources, index + 1);
            }
        });
    }

    @Override
    public void onDestroy() {
        // A splash recreated while it waits starts its own wait; this one goes on no more.
        done = true;
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void finishSplash() {
        // isFinishing keeps onSplashDone from running on a screen that is already closing.
        if (done || isFinishing()) {
            return;
        }
        done = true;
        // Drops the pending timeout or queued finish so neither can call onSplashDone a second
        // time.
        handler.removeCallbacksAndMessages(null);
        onSplashDone();
    }
}
