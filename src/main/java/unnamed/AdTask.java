/*
 * Builds a banner view for the unit that kind selects and starts its load, with a new
 * MultiCallback for each run. With no context left or an empty unit id, it fails at once with
 * AdType.NONE before any view is built. The static cache and store are shared by every task, and
 * isBlocked reads a unit's stored impression count.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.WeakReference;

/**
 * Loads one ad into a container: kind 0 a native ad, 1 a native banner, 2 a banner. The end of
 * each attempt goes to a MultiCallback, which retries or tells the request's listener.
 */
public class AdTask {
    public static final AdCache cache = new AdCache();
    public static final CounterStore store = new CounterStore();

    /**
     * Weak, so a pending load does not keep the screen alive; getContext returns null once the
     * screen is gone, and runTask checks for that.
     */
    public final WeakReference<Context> contextRef;
    public final AdSettings config;
    public final ViewGroup container;
    public final int kind;
    public AdLoadRequest callback;
    public int resetCount;
    public int retainedCount;
    /**
     * Bound to the main looper, so work posted through getHandler runs on the UI thread, whichever
     * thread built the task.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AdTask(Context context, AdSettings config, ViewGroup container, int kind) {
        this.contextRef = new WeakReference<>(context);
        this.config = config;
        this.container = container;
        this.kind = kind;
    }

    public static String buildKey(AdType adType, String adUnitId) {
        // Joins the type label and the unit id with a colon: unit "u1" of a type labelled "x"
        // gives "x:u1".
        return adType.label + ":" + adUnitId;
    }

    public Handler getHandler() {
        return handler;
    }

    public Context getContext() {
        return contextRef.get();
    }

    public AdSettings getConfig() {
        return config;
    }

    /** The unit has reached its impression limit. */
    public boolean isBlocked(String adUnitId) {
        CounterEntry entry = store.load(getContext(), adUnitId);
        // A unit with no stored entry is never blocked; with admobImpressions 3, counts 0 to 2
        // pass and 3 blocks.
        return entry != null && entry.data.count >= AdConfig.admobImpressions;
    }

    public String getAdUnitId() {
        switch (kind) {
            case 0:
                return AdConfig.admobNativeId;
            case 1:
                return AdConfig.admobNativeBannerId;
            // Every kind other than 0 and 1, not just 2, uses the smart banner unit.
            default:
                return AdConfig.admobSmartBannerId;
        }
    }

    public void runTask() {
        final MultiCallback result = new MultiCallback(this);
        String adUnitId = getAdUnitId();
        result.adUnitId = adUnitId;
        Context context = getContext();
        // Checked before any view is made, since AdView needs a live context.
        if (context == null || TextUtils.isEmpty(adUnitId)) {
            result.onDisplay(AdType.NONE, container, "No ad unit for this request.");
            return;
        }
        AdView view = new AdView(context);
        view.setAdUnitId(adUnitId);
        view.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Each failed load reports ADM with the SDK's error text as the message.
                result.onDisplay(AdType.ADM, container, error.toString());
            }
        });
        view.loadAd(new AdRequest());
    }
}
