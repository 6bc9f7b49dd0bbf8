/*
 * A fragment base that loads ads into view groups, shows interstitials and forwards lifecycle
 * events to an AdDisplay. The display is taken from the host AdActivity when there is one.
 * Otherwise onCreate creates and loads it, and a load also creates it when it is missing. View
 * groups whose request fails validation are recorded in groupTags, which is passed to the display
 * on pause, resume and destroy. showAd works out readiness from a per-class timeout or the
 * display's timing state, and logAdShown sends an analytics event only when showing is enabled.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AdActivity;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

public class InterstitialFragment extends BaseFragment {

    /**
     * Taken from the host AdActivity when the host is one; stays null if no activity was attached
     * at creation and no load has run.
     */
    public AdDisplay adDisplay;
    /**
     * Stays true until initAdDisplay has loaded the display; it is passed to pause and resume.
     */
    public boolean firstLoad = true;
    /**
     * Keyed by the class's simple name plus the group's hash code, so registering the same group
     * again replaces its entry.
     */
    public final ConcurrentHashMap groupTags = new ConcurrentHashMap();
    /**
     * The start point for the per-class timeout checked in showAd.
     */
    public final long createdAt = System.currentTimeMillis();

    /**
     * Loads with no listener or settings, so errors are only reported and reach no callback.
     */
    public final void loadAd(ViewGroup viewGroup) {
        AdRequestParams params = new AdRequestParams();
        params.settings = null;
        params.listener = null;

        AdLoadRequest request = new AdLoadRequest(params, 1);

        // An invalid activity ends the load before any display is created.
        boolean invalid = ListUtils.isInvalid(this.activity);
        if (invalid) {
            AdErrorReporter.report(AdType.NONE, false, viewGroup, "AdActivity => Invalid ad request.", (AdListener) params.listener);
        } else {
            if (!AdValidator.isValid(request.getParams())) {
                this.registerGroup(viewGroup);
            }
            if (this.adDisplay == null) {
                this.adDisplay = new AdDisplay(this.activity);
            }
            AdDisplay display = this.adDisplay;
            if (display != null) {
                // Falls back to the group's context when the display's context is gone
                Context context = (Context) ((WeakReference) display.contextRef).get();
                // The final argument is 2 here and 0 in loadAdWithCallback; apart from the
                // listener and settings, this is the only difference between the two paths.
                AdTask loader = new AdTask(context == null && viewGroup != null
                        ? viewGroup.getContext() : context, display.getRequestParams(), viewGroup, 2);
                // The request is attached before posting, so it is in place before the task runs.
                loader.callback = request;
                // The loader runs later from its handler's queue, not inside this call.
                loader.getHandler().post(new TargetRunnable(loader, 0));
            } else {
                AdErrorReporter.report(AdType.NONE, false, viewGroup, "AdActivity => AdDisplay is null.", (AdListener) params.listener);
            }
        }
    }

    /**
     * Follows the same flow as loadAd, but the caller's listener receives error reports and the
     * settings travel with the request.
     */
    public final void loadAdWithCallback(ViewGroup viewGroup, AdListener listener, AdSettings adSettings) {
        AdRequestParams params = new AdRequestParams();
        params.settings = adSettings;
        params.listener = listener;

        AdLoadRequest request = new AdLoadRequest(params, 1);

        boolean invalid = ListUtils.isInvalid(this.activity);
        if (invalid) {
            AdErrorReporter.report(AdType.NONE, false, viewGroup, "AdActivity => Invalid ad request.", (AdListener) params.listener);
        } else {
            if (!AdValidator.isValid(request.getParams())) {
                this.registerGroup(viewGroup);
            }
            if (this.adDisplay == null) {
                this.adDisplay = new AdDisplay(this.activity);
            }
            AdDisplay display = this.adDisplay;
            if (display != null) {
                Context context = (Context) ((WeakReference) display.contextRef).get();
                AdTask loader = new AdTask(context == null && viewGroup != null
                        ? viewGroup.getContext() : context, display.getRequestParams(), viewGroup, 0);
                loader.callback = request;
                loader.getHandler().post(new TargetRunnable(loader, 0));
            } else {
                AdErrorReporter.report(AdType.NONE, false, viewGroup, "AdActivity => AdDisplay is null.", (AdListener) params.listener);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        FragmentActivity act = this.activity;
        boolean hasActivity = act != null;

        // Reuses the host activity's display instead of creating a second one.
        if (hasActivity && act instanceof AdActivity) {
            this.adDisplay = ((AdActivity) act).adDisplay;
        }

        // A new display is created and loaded only when the activity supplied none and an activity
        // is attached.
        if (this.adDisplay == null && hasActivity) {
            initAdDisplay();
        }
    }

    public boolean canShowInterstitial() {
        // True only when auto refresh is on and the stamp is unset (zero or below) or already
        // passed; for example, a stamp of 1000 blocks showing until the clock reaches 1000 ms.
        return Curve.autoRefresh && (Curve.buildStamp <= 0L || System.currentTimeMillis() >= Curve.buildStamp);
    }

    public void initAdDisplay() {
        this.adDisplay = new AdDisplay(this.activity);
        FragmentActivity act = this.activity;
        if (act != null && act instanceof AdActivity) {
            AdActivity adAct = (AdActivity) act;
        }
        this.adDisplay.load(this.activity, null);
        // Cleared only after load returns, so pause and resume called during the load still see
        // true.
        this.firstLoad = false;
    }

    public final void logAdShown(AdType adType) {
        // Nothing is logged while showing is disabled; otherwise the event carries ad_name only
        // when an ad type is given.
        if (!canShowInterstitial()) {
            return;
        }

        String eventName = "interstitials_showed";
        if (adType != null) {
            FragmentActivity act = this.activity;
            String adName = adType.label;
            try {
                Bundle params = new Bundle();
                params.putString("ad_name", adName);
                // Analytics failures are swallowed, so logging never breaks the caller.
                FirebaseAnalytics.getInstance(act).a(params, eventName);
            } catch (Throwable throwable) {
            }
        } else {
            FragmentActivity act = this.activity;
            try {
                FirebaseAnalytics.getInstance(act).a(new Bundle(), eventName);
            } catch (Throwable throwable) {
            }
        }
    }

    public final void registerGroup(ViewGroup viewGroup) {
        if (viewGroup == null) {
            return;
        }

        try {
            StringBuilder builder = new StringBuilder();
            // A fallback prefix, used if reading the class name throws.
            String simpleName = "clz_tag:";
            try {
                simpleName = this.getClass().getSimpleName().concat(":");
            } catch (Throwable throwable) {
            }

            builder.append(simpleName);
            builder.append(viewGroup.hashCode());

            String key = builder.toString();
            // Any failure while building the key is ignored, and the group is then simply not
            // recorded.
            this.groupTags.put(key, viewGroup);
        } catch (Throwable throwable) {
        }
    }

    @Override
    public void onDestroy() {
        // Recorded groups are released only when a display exists.
        if (this.adDisplay != null) {
            AdDisplay.release(this.groupTags);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        AdDisplay display = this.adDisplay;
        if (display != null) {
            display.pause(this.groupTags, this.firstLoad);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        AdDisplay display = this.adDisplay;
        if (display != null) {
            display.resume(this.groupTags, this.firstLoad);
        }
        super.onResume();
    }

    public final void showAd(AdShowCallback adShowCallback) {
        String className = "fragment";
        try {
            className = this.getClass().getSimpleName();
        } catch (Throwable throwable) {
        }

        // The key is per fragment class; for example, a class named Home reads timeout_Home. A
        // stored value of 0 or less means no timeout is set.
        String query = "timeout_".concat(className);
        long prefTimeout = AdInitializer.get().getLong(0L, query);
        boolean ready = true;
        boolean elapsed;
        // A per-class timeout takes precedence over the controller's last show time
        if (prefTimeout > 0L) {
            // With a 30000 ms timeout, a fragment created 31 seconds ago counts as elapsed.
            elapsed = System.currentTimeMillis() - this.createdAt >= prefTimeout;
        } else {
            AdDisplay display = this.adDisplay;
            if (display == null) {
                elapsed = false;
            } else {
                AdTimingState controller = display.getTimingState();
                // Without a per-class timeout, elapsed needs a recorded show time at least
                // connectTimeoutMillis old; a show time of 0, meaning none recorded, never counts.
                elapsed = controller.lastShownTime > 0L
                        && System.currentTimeMillis() - controller.lastShownTime >= Curve.connectTimeoutMillis;
            }
        }

        // When time has not elapsed, the display's sampling check decides readiness, and a missing
        // display means not ready.
        if (!elapsed) {
            AdDisplay display = this.adDisplay;
            if (!(display != null && display.shouldShow(Curve.sampleWindow, Curve.sampleThreshold))) {
                ready = false;
            }
        }

        AdDisplay display = this.adDisplay;
        if (display != null) {
            FragmentActivity activity = this.activity;
            AdTimingState controller = display.getTimingState();
            // The timing state receives the readiness flag and performs the show in both the ready
            // and not-ready cases.
            controller.showAd(activity, adShowCallback, ready, null);
            return;
        }

        try {
            // Without a display, the callback is told at once with NONE, and any exception it
            // throws is swallowed.
            adShowCallback.onFinished(AdType.NONE);
        } catch (Throwable throwable) {
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        AdDisplay display = this.adDisplay;
        boolean canSave = display != null;
        if (canSave) {
            boolean isFirst = this.firstLoad;
            canSave = !isFirst;
            if (canSave) {
                AdTimingState controller = display.getTimingState();
            }
        }
    }

    @Override
    public final void onViewStateRestored(Bundle outState) {
        AdDisplay display = this.adDisplay;
        boolean canRestore = display != null;
        if (canRestore) {
            boolean isFirst = this.firstLoad;
            canRestore = !isFirst;
            if (canRestore) {
                AdTimingState controller = display.getTimingState();
            }
        }

        super.onViewStateRestored(outState);
    }
}
