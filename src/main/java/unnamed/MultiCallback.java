/*
 * Ad event listener that routes each callback by its type field. Type 0 treats the target as an
 * AdTask, and any other value treats it as a MainActivity. For an AdTask, results, displays and
 * dismissals go to the listener kept in the task's request params, posted through the task's
 * handler. It also updates the task's retry counters, the shared AdCache and a stored per-unit
 * count. For a MainActivity, a display opens an exit confirmation dialog, and a dismissal stores
 * the response and renders it as a native ad inside that dialog while it is showing.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.appcompat.app.WeakAlertDialog;

import com.camera.scanner.pdfscanner.activity.MainActivity;

public final class MultiCallback extends AdListener {
    /**
     * Cast without checks in each handler, so a target that does not match type throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * 0 selects AdTask handling, and every other value selects MainActivity handling.
     */
    public int type;
    public String adUnitId;

    public MultiCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onResult(final AdType adType) {
        // Only AdTask targets react to results. The listener is reached through the request's
        // holder cast to AdRequestParams, and nothing is posted when there is no request or
        // listener.
        if (type == 0) {
            AdTask task = (AdTask) this.target;
            AdLoadRequest requestCallback = task.callback;
            AdListener listener = requestCallback != null ? (AdListener) ((AdRequestParams) requestCallback.holder).listener : null;
            if (listener != null) {
                task.getHandler().post(new ResultRunnable(1, this, listener, adType));
            }
        }
    }

    @Override
    public final void onDisplay(final AdType adType, final ViewGroup holder, final String adContent) {
        switch (type) {
            case 0: {
                AdTask task = (AdTask) this.target;
                // Post a retry while both counters allow it, otherwise reset them and notify the listener
                if (task.resetCount < task.getConfig().getRetryLimit(false) && task.retainedCount++ <= 5) {
                    // The test reads retainedCount before incrementing it, and it sits after a
                    // short-circuiting &&. Starting from zero, this allows six retries (old values
                    // 0 through 5), and the counter only moves while resetCount is under the retry
                    // limit.
                    task.getHandler().post(new TargetRunnable(this, 1));
                } else {
                    // Giving up clears both counters so a later display starts a new round of
                    // retries.
                    task.resetCount = 0;
                    task.retainedCount = 0;
                    AdLoadRequest requestCallback = task.callback;
                    AdListener listener = requestCallback != null ? (AdListener) ((AdRequestParams) requestCallback.holder).listener : null;
                    if (listener != null) {
                        task.getHandler().post(new ListenerRunnable(this, listener, adType, holder, adContent, 1));
                    }
                }

                AdCache cache = AdTask.cache;
                // Marking is skipped unless a cache exists, the ad type is tracked and the context
                // is ready. A blocked unit returns early when Curve.frameCount is positive.
                if (cache != null && AdTypeUtils.isTracked(adType) && ContextChecks.isReady(task.getContext())) {
                    if (Curve.frameCount > 0 && task.isBlocked(adUnitId)) {
                        return;
                    }
                    cache.markShown(adType, AdTask.buildKey(adType, adUnitId));
                }
                break;
            }
            default: {
                MainActivity activity = (MainActivity) this.target;
                if (ActivityState.isAlive(activity)) {
                    activity.adRequested = false;
                    activity.adShownCount++;
                    // The previous exit dialog is dismissed before the field is replaced, so only
                    // the newest dialog stays referenced.
                    WeakAlertDialog.dismiss(activity.exitDialog);
                    WeakAlertDialog alertDialog = new WeakAlertDialog.Builder(activity).setTitle(activity.getString(StringResources.dialog_button_exit) + "?").setMessage(StringResources.dialog_message_exit_app).setNegativeButton(StringResources.dialog_button_cancel, null).setPositiveButton(StringResources.dialog_button_ok, new DeleteConfirmListener(activity, 1)).create();
                    activity.exitDialog = alertDialog;
                    alertDialog.setOnShowListener(new DialogShowListener());
                    alertDialog.show();
                }
                break;
            }
        }
    }

    @Override
    public final void onDismiss(final AdType adType, final ViewGroup holder, final Object response) {
        switch (type) {
            case 0: {
                AdTask task = (AdTask) this.target;
                // A dismissal ends any retry round, exactly as the give-up branch of onDisplay
                // does.
                task.resetCount = 0;
                task.retainedCount = 0;

                AdLoadRequest requestCallback = task.callback;
                AdListener listener = requestCallback != null ? (AdListener) ((AdRequestParams) requestCallback.holder).listener : null;
                if (listener != null) {
                    task.getHandler().post(new ListenerRunnable(this, listener, adType, holder, response, 0));
                }

                AdCache cache = AdTask.cache;
                if (cache != null && AdTypeUtils.isTracked(adType)) {
                    String key = AdTask.buildKey(adType, adUnitId);
                    // Failures while removing the cache entry are swallowed so the per-unit count
                    // below still updates.
                    try {
                        AdCache.entries.remove(key);
                    } catch (Throwable th) {
                        // no-op
                    }

                    if (Curve.frameCount > 0) {
                        String s = adUnitId;
                        if (!TextUtils.isEmpty(s)) {
                            Context context = task.getContext();
                            CounterStore store = AdTask.store;
                            CounterEntry value = store.load(context, s);
                            // The stored count for the unit goes up by one. A missing entry saves
                            // 1, and an entry holding 3 saves 4. If reading the entry's data
                            // throws, count is still 1 when it is saved.
                            int count = 1;
                            if (value != null) {
                                try {
                                    count = value.data.count + 1;
                                    value.data.count = count;
                                } catch (Throwable th2) {
                                }
                            }

                            store.save(task.getContext(), count, s);
                        }
                    }
                }
                break;
            }
            default: {
                MainActivity activity = (MainActivity) this.target;
                if (ActivityState.isAlive(activity)) {
                    activity.adRequested = false;
                    activity.adShownCount++;

                    Object cachedAd = activity.cachedAd;
                    // The latest response replaces the cached ad, so a later render uses the
                    // newest one.
                    if (cachedAd != response) {
                        activity.cachedAd = response;
                    }

                    try {
                        // The ad is rendered into the holder only while the exit dialog is on
                        // screen. Any exception from caching or rendering is ignored.
                        if (((MainActivity) this.target).exitDialog != null && ((MainActivity) this.target).exitDialog.isShowing()) {
                            ((MainActivity) this.target).cacheView(holder);
                            MainActivity mainActivity = (MainActivity) this.target;
                            NativeBannerConfig bannerConfig = new NativeBannerConfig();
                            bannerConfig.madLayoutId = LayoutResources.app_exit_ad_mad_native_large;
                            bannerConfig.unifiedLayoutId = LayoutResources.app_exit_ad_unified_large;
                            bannerConfig.enabled = true;

                            NativeAdRenderer.render(mainActivity, holder, bannerConfig, response);
                        }
                    } catch (Throwable th) {
                        // no-op
                    }
                }
                break;
            }
        }
    }

    /**
     * Shortcut for the AdTask form, which always uses type 0.
     */
    public MultiCallback(AdTask task) {
        this(task, 0);
    }
}
