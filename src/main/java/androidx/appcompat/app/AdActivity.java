/*
 * Provides an activity base class that ties ad loading to the activity lifecycle and gives
 * subclasses banner, native banner and interstitial show methods. onCreate sets up the SDKs,
 * starts a one-time remote config fetch through AdInitializer, then creates an AdDisplay and loads
 * it. The lifecycle callbacks pass viewCache to that display on resume and pause, and to
 * AdDisplay.release on destroy. Banner requests build an AdLoadRequest, record containers whose
 * params fail AdValidator in viewCache, and post an AdTask to that task's handler. Interstitial
 * and timed shows read the AdTimingState held by adDisplay, so they need adDisplay to exist;
 * loadAd ensures it does.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.mad.widget.FrameAdLayout;

import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.AdInitializer;
import unnamed.AdListUtils;
import unnamed.ToastUtils;
import unnamed.AdType;
import unnamed.ConfigReader;
import unnamed.AdLoadRequest;
import unnamed.AdBridgeProvider;
import unnamed.AdTimingState;
import unnamed.ListUtils;
import unnamed.AdErrorReporter;
import unnamed.AdRequestParams;
import unnamed.NativeBannerConfig;
import unnamed.AdConfig;
import unnamed.AdListener;
import unnamed.AdDisplay;
import unnamed.TargetRunnable;
import unnamed.UiRunnable;
import unnamed.InterstitialCallback;
import unnamed.PaidEventHandler;
import unnamed.AdShowCallback;
import unnamed.AdTask;
import unnamed.AdValidator;
import unnamed.AdLayoutIds;
import unnamed.UnityAdBridge;
import unnamed.ConfigManager;
import unnamed.AdReleaseChecker;
import unnamed.AdViewType;
import unnamed.DebugSettings;
import unnamed.ListenerHolder;
import unnamed.AdInitListener;
import unnamed.ConfigChangeListener;

public class AdActivity extends PromoActivity {

    public static final int DEFAULT_STATE;
    /**
     * Keyed by "ClassName:hashCode" strings from cacheView. The same map goes to adDisplay on
     * resume and pause and to AdDisplay.release on destroy.
     */
    public final ConcurrentHashMap viewCache = new ConcurrentHashMap<>();
    /**
     * Created lazily by loadAd or the banner methods and null until then, which is why every show
     * method checks it first.
     */
    public AdDisplay adDisplay;
    /**
     * Set when the activity object is constructed, not in onCreate. isTimeoutElapsed measures the
     * per-class timeout from this instant.
     */
    public long startTimeMillis = System.currentTimeMillis();

    static {
        DEFAULT_STATE = 0;
    }

    // ── Native Banner Configuration ──────────────────────────────────────────

    public final NativeBannerConfig nativeBannerConfig;

    /**
     * Fixes the medium native banner layouts for the unified, Pangle and MAD renderers.
     * showNativeBanner passes this same config in each of its requests.
     */
    public AdActivity() {
        NativeBannerConfig config = new NativeBannerConfig();
        config.unifiedLayoutId = AdLayoutIds.ap_ad_unified_native_banner_medium;
        config.pangleLayoutId = AdLayoutIds.ap_ad_pangle_native_banner_medium;
        config.madLayoutId = AdLayoutIds.ap_ad_mad_native_banner_medium;
        nativeBannerConfig = config;
    }

    // ── Initialization ───────────────────────────────────────────────────────

    @Override
    public void initAdSdks(boolean flag) {
        // The flag is not used. The application-level setup runs again on each activity creation.
        AdApplication.initAdSdks(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: onBeforeAd runs before initAdSdks, the config fetch is registered
        // next, and onPrepareAd runs only after that, just before loadAd.
        super.onCreate(savedInstanceState);
        onBeforeAd();
        
        initAdSdks(false);

        // The fetch and listener are registered only while started is false. started is set only
        // when a ConfigManager exists, so with no manager each onCreate comes back here and sets
        // failed again.
        AdInitializer initializer = AdInitializer.get();
        if (!initializer.started) {
            ConfigManager manager = initializer.configManager;
            if (manager != null) {
                initializer.started = true;
                try {
                    // If fetch throws, failed is marked but started stays true, so the fetch is
                    // not tried again.
                    manager.fetch().addOnCompleteListener(new AdInitListener(initializer, 0));
                } catch (Throwable ignored) {
                    initializer.failed = true;
                }
            } else {
                initializer.failed = true;
            }

            // The change listener is still added after a failed fetch, as long as the manager is
            // non-null.
            ConfigManager listenerManager = initializer.configManager;
            if (listenerManager != null) {
                try {
                    ConfigChangeListener listener = new ConfigChangeListener(initializer, 0);
                    ListenerHolder holder = listenerManager.listeners;
                    // Holding the holder's monitor makes the add and the notify one step for any
                    // other code that synchronizes on the same holder.
                    synchronized (holder) {
                        holder.items.add(listener);
                        holder.notifyListeners();
                    }
                } catch (Throwable ignored) {}
            }
        }

        onPrepareAd();
        loadAd();
    }

    /**
     * Override to prepare the activity before the ad display loads.
     */
    public void onPrepareAd() {
        // Default: no-op
    }
    
    public void onBeforeAd() {
        // Override in subclasses
    }

    /**
     * Called from onCreate after onPrepareAd. Because it creates a display only when none exists,
     * a subclass can assign adDisplay in onBeforeAd or onPrepareAd to supply its own.
     */
    public void loadAd() {
        if (adDisplay == null) {
            adDisplay = new AdDisplay(this);
        }
        adDisplay.load(this, null);
    }

    // ── Lifecycle ────────────────────────────────────────────────────────────

    @Override
    public void onResume() {
        if (adDisplay != null) {
            adDisplay.resume(viewCache, false);
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (adDisplay != null) {
            adDisplay.pause(viewCache, false);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (adDisplay != null) {
            // release is static and receives only the cache, not the display instance.
            AdDisplay.release(viewCache);
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (adDisplay != null) {
            adDisplay.getTimingState();
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Declared final, so subclasses cannot override restore handling.
     */
    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        if (adDisplay != null) {
            adDisplay.getTimingState();
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    // ── Banner Ad ────────────────────────────────────────────────────────────

    public final void showBanner(ViewGroup container, AdListener listener) {
        // A plain banner request: no native config, only the caller's listener.
        AdRequestParams params = new AdRequestParams();
        params.nativeConfig = null;
        params.listener = listener;
        AdLoadRequest request = new AdLoadRequest(params, 1);

        // An invalid request is reported through AdErrorReporter with type NONE and returns before
        // any display is created.
        if (ListUtils.isInvalid(this)) {
            AdErrorReporter.report(AdType.NONE, false, container,
                    "AdActivity => Invalid ad request.", (AdListener) params.listener);
            return;
        }

        // A container whose params fail validation is still loaded, but it is first recorded in
        // viewCache so that the lifecycle forwarding reaches it.
        if (!AdValidator.isValid(request.getParams())) {
            cacheView(container);
        }

        if (adDisplay == null) {
            adDisplay = new AdDisplay(this);
        }

        AdDisplay display = adDisplay;
        if (display != null) {
            // Falls back to the container's context when the display's context is gone.
            Context context = display.contextRef.get();
            // Banner tasks are built with 2 as the last argument; native banner tasks use 1.
            AdTask task = new AdTask(context == null && container != null
                    ? container.getContext() : context, display.getRequestParams(), container, 2);
            task.callback = request;
            // The work runs later on the task's handler, so showBanner returns before loading
            // happens. Results go through request, which is set as the task's callback.
            task.getHandler().post(new TargetRunnable(task, 0));
        } else {
            AdErrorReporter.report(AdType.NONE, false, container,
                    "AdActivity => AdDisplay is null.", (AdListener) params.listener);
        }
    }

    // ── Native Banner Ad ─────────────────────────────────────────────────────

    public final void showNativeBanner(FrameAdLayout container) {
        // Two validity gates apply here. A ConfigReader.isRequestInvalid failure hides the shimmer
        // and stops; a later ListUtils.isInvalid failure stops without hiding it.
        NativeBannerConfig config = nativeBannerConfig;
        AdRequestParams params = new AdRequestParams();
        params.nativeConfig = config;
        params.listener = null;
        AdLoadRequest request = new AdLoadRequest(params, 1);

        if (ConfigReader.isRequestInvalid(this)) {
            container.hideShimmer();
            AdErrorReporter.report(AdType.NONE, false, container,
                    "AdActivity => Invalid ad request.", (AdListener) params.listener);
            return;
        }

        // When shouldSkipAd is true, the shimmer is hidden at once. Otherwise it stays up for the
        // container's default timeout while loading.
        if (shouldSkipAd()) {
            container.hideShimmer();
        } else {
            container.setDefaultShimmerTimeout();
        }

        ViewGroup template = container.getTemplateView();

        // With first-ad caching on, debug settings off and the request valid, the template view is
        // filled with a native ad right away, before the load below.
        if (AdConfig.firstAdCache && !DebugSettings.instance.isEnabled()
                && !ConfigReader.isRequestInvalid(this)) {
            ToastUtils.showNativeAd(this, template, request.getParams(),
                    (AdListener) params.pangleListener, AdViewType.TYPE_NATIVE_BANNER, true);
        }

        // The live load targets the monetize view, separate from the template view filled above.
        ViewGroup monetizeView = container.getMonetizeView();

        if (ListUtils.isInvalid(this)) {
            AdErrorReporter.report(AdType.NONE, false, monetizeView,
                    "AdActivity => Invalid ad request.", (AdListener) params.listener);
            return;
        }

        if (!AdValidator.isValid(request.getParams())) {
            cacheView(monetizeView);
        }

        if (adDisplay == null) {
            adDisplay = new AdDisplay(this);
        }

        AdDisplay display = adDisplay;
        if (display != null) {
            // Falls back to the container's context when the display's context is gone.
            Context context = display.contextRef.get();
            AdTask task = new AdTask(context == null && monetizeView != null
                    ? monetizeView.getContext() : context, display.getRequestParams(), monetizeView, 1);
            task.callback = request;
            task.getHandler().post(new TargetRunnable(task, 0));
        } else {
            AdErrorReporter.report(AdType.NONE, false, monetizeView,
                    "AdActivity => AdDisplay is null.", (AdListener) params.listener);
        }
    }

    // ── Interstitial Ad ──────────────────────────────────────────────────────

    public final void showInterstitial(InterstitialCallback callback) {
        // Only the MAD source is requested here.
        List<AdType> source = Collections.singletonList(AdType.MAD);

        // With no display, the callback gets an error and then a close. With a display but nothing
        // ready, it gets only onClosed(NONE) and no error.
        if (adDisplay == null) {
            if (callback != null) {
                reportError(callback, "AdDisplay is null");
            }
            return;
        }

        AdTimingState state = adDisplay.getTimingState();

        // Returns early for a free ad unit id, or when the timing state isn't ready and no MAD
        // interstitial is ready. For example, state not ready but MAD ready still goes on.
        if (ListUtils.isFreeAdUnit(state.getAdId(this))
                || (!state.isReadyToShow()
                && (state.madInterstitial == null || !state.madInterstitial.isReady()))) {
            if (callback != null) {
                callback.onClosed(AdType.NONE);
            }
            return;
        }

        // The callback is stored on the shared timing state rather than passed to any show call.
        state.interstitialCallback = callback;

        boolean result = false;

        // The AdMob path needs a loaded AdMob interstitial and ADM accepted by
        // AdListUtils.contains on source, which lists only MAD.
        if (state.admobInterstitial != null && AdListUtils.contains(source, AdType.ADM)) {
            // AdMob ads served through the Unity or Facebook adapter are not shown here. result
            // stays false, so the Pangle and MAD sources are tried next.
            boolean isUnityOrFacebook = false;
            try {
                InterstitialAd interstitial = state.admobInterstitial;
                ResponseInfo responseInfo = (interstitial != null) ? interstitial.getResponseInfo() : null;
                String adapterClassName = (responseInfo != null) ? responseInfo.getMediationAdapterClassName() : null;
                if (adapterClassName != null) {
                    UnityAdBridge unityBridge = UnityAdBridge.AdBridge;
                    if (unityBridge != null && unityBridge.isUnityAdapter(adapterClassName)) {
                        isUnityOrFacebook = true;
                    } else {
                        AdBridgeProvider facebookBridge = AdBridgeProvider.AdBridge;
                        if (facebookBridge != null && facebookBridge.isFacebookAdapter(adapterClassName)) {
                            isUnityOrFacebook = true;
                        }
                    }
                }
            } catch (Throwable ignored) {}

            if (!isUnityOrFacebook) {
                InterstitialAd interstitial = state.admobInterstitial;
                if (interstitial != null) {
                    try {
                        interstitial.setOnPaidEventListener(new PaidEventHandler(interstitial));
                    } catch (Throwable ignored) {}
                }
                try {
                    state.admobInterstitial.show(this);
                    result = true;
                } catch (Throwable e) {
                    // A show failure is reported and finished, but result is still set true. No
                    // other source is tried and no reload follows.
                    state.resultReporter.reportFailure(AdType.ADM, e.getMessage());
                    state.resultReporter.reportFinish(AdType.ADM);
                    result = true;
                }
            }
        }

        if (!result && state.pangleInterstitial != null && state.pangleInterstitial.isLoaded()
                && AdListUtils.contains(source, AdType.PANGLE)) {
            try {
                state.pangleInterstitial.show(this, state.pangleShowCallback);
                result = true;
            } catch (Throwable e) {
                state.resultReporter.reportFailure(AdType.PANGLE, e.getMessage());
                state.resultReporter.reportFinish(AdType.PANGLE);
                result = true;
            }
        }

        if (!result) {
            if (state.madInterstitial != null && state.madInterstitial.isReady()
                    && AdListUtils.contains(source, AdType.MAD)) {
                try {
                    state.madInterstitial.show();
                    result = true;
                } catch (Throwable e) {
                    state.resultReporter.reportFailure(AdType.MAD, e.getMessage());
                    state.resultReporter.reportFinish(AdType.MAD);
                    result = true;
                }
            } else {
                // When no source is ready, failure and finish are reported under NONE, and control
                // falls through to the reload below.
                state.resultReporter.reportFailure(AdType.NONE, "The interstitial ad wasn't ready yet");
                state.resultReporter.reportFinish(AdType.NONE);
            }
        }

        // Reload only when no interstitial could be shown.
        if (!result) {
            state.reloadInterstitial();
        }
    }

    /**
     * flag is true when the per-class or app timeout has elapsed, or when the display's shouldShow
     * accepts the configured rate and level. showAd is called either way, with that flag.
     */
    public final void showAdIfAllowed(AdShowCallback callback) {
        boolean flag = isTimeoutElapsed() || (adDisplay != null
                && adDisplay.shouldShow(AdConfig.interstitialRate, AdConfig.interstitialLevel));
        showAd(callback, flag);
    }
    
    public final void showAd(AdShowCallback callback, boolean flag) {
        if (adDisplay != null) {
            // The timing state's showAd makes the decision; passing a null source list leaves the
            // sources unrestricted here.
            adDisplay.getTimingState().showAd(this, callback, flag, null);
        } else {
            reportError(callback, "AdDisplay is null");
        }
    }
    /**
     * Restricted to the FAN source. It shows only when a show has happened before and at least
     * appTimeout has passed since then; a first call, with lastShownTime at 0, gets onError and
     * then onClosed(NONE).
     */
    public final void showFanAd(AdShowCallback callback) {
        if (adDisplay != null) {
            List<AdType> sourceList = Collections.singletonList(AdType.FAN);

            AdTimingState state = adDisplay.getTimingState();
            long currentTime = System.currentTimeMillis();
            boolean shouldShow = (state.lastShownTime > 0
                    && currentTime - state.lastShownTime >= AdConfig.appTimeout);

            if (shouldShow) {
                state.showAd(this, callback, true, sourceList);
            } else if (callback != null) {
                callback.onError("The Ad not allowed to display");
                callback.onClosed(AdType.NONE);
            }
        } else {
            reportError(callback, "AdDisplay is null");
        }
    }
    /**
     * Reads a config value keyed "timeout_" plus the simple class name, with 0 as the default. For
     * example, "timeout_MainActivity" set to 5000 returns true once 5000 ms have passed since
     * construction. With no positive value, it uses the app rule: a prior show and appTimeout
     * elapsed since it.
     */
    public final boolean isTimeoutElapsed() {
        String name;
        try {
            name = getClass().getSimpleName();
        } catch (Throwable ignored) {
            name = "activity";
        }

        String key = "timeout_" + name;
        long delay = AdInitializer.get().getLong(0L, key);

        boolean result = false;

        if (delay > 0) {
            result = System.currentTimeMillis() - startTimeMillis >= delay + 0;
        } else if (adDisplay != null) {
            AdTimingState state = adDisplay.getTimingState();
            long currentTime = System.currentTimeMillis();
            result = state.lastShownTime > 0
                    && currentTime - state.lastShownTime >= AdConfig.appTimeout;
        }

        return result;
    }

    /**
     * True, meaning skip, when ads are not released, when the request is invalid, or when
     * AdReleaseChecker.isTestMode returns false.
     */
    public final boolean shouldSkipAd() {
        return !AdConfig.adRelease
                || ConfigReader.isRequestInvalid(this)
                || !AdReleaseChecker.isTestMode(this);
    }

    // ── Interstitial Analytics ───────────────────────────────────────────────

    public boolean isInterstitialAllowed() {
        // Allowed only when ads are released and analyticsTime is either zero or below, or already
        // reached as a wall-clock millisecond time.
        return AdConfig.adRelease
                && (AdConfig.analyticsTime <= 0
                || System.currentTimeMillis() >= AdConfig.analyticsTime);
    }

    public final boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /**
     * Logs an interstitials_showed event only when isInterstitialAllowed is true. The bundle
     * carries the source's label as ad_name, or is empty for a null source; analytics failures are
     * swallowed.
     */
    public final void logAdShown(AdType sourceType) {
        if (isInterstitialAllowed()) {
            if (sourceType != null) {
                String name = sourceType.label;
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("ad_name", name);
                    FirebaseAnalytics.getInstance(this).a(bundle, "interstitials_showed");
                } catch (Throwable ignored) {}
            } else {
                try {
                    FirebaseAnalytics.getInstance(this).a(new Bundle(), "interstitials_showed");
                } catch (Throwable ignored) {}
            }
        }
    }

    // ── Utility Helpers ──────────────────────────────────────────────────────

    public void reportError(AdShowCallback caller, String message) {
        if (caller != null) {
            try {
                caller.onError("AdDisplay is null");
                caller.onClosed(AdType.NONE);
            } catch (Throwable ignored) {}
        }
    }

    /**
     * Wraps the runnable in a UiRunnable bound to this activity before handing it to
     * runOnUiThread.
     */
    public final void runOnUi(Runnable runnable) {
        runOnUiThread(new UiRunnable(this, runnable, 1));
    }

    /**
     * The key is the simple class name, or "clz_tag" if that lookup throws, then ":" and the
     * container's hashCode, for example "MainActivity:12345". Adding the same container again
     * replaces its entry.
     */
    public final void cacheView(ViewGroup container) {
        if (container != null) {
            try {
                String name = "clz_tag:";
                try {
                    name = getClass().getSimpleName() + ":";
                } catch (Throwable ignored) {}
                String key = name + container.hashCode();
                viewCache.put(key, container);
            } catch (Throwable ignored) {}
        }
    }

    /**
     * Calls setVisibility only for a non-null view whose visibility actually changes. The
     * visibility value comes first in the arguments.
     */
    public final void setVisibilitySafe(int visibility, View view) {
        if (view != null && view.getVisibility() != visibility) {
            try {
                view.setVisibility(visibility);
            } catch (Throwable ignored) {}
        }
    }
}
