/*
 * Gives one screen its link to the ad framework: a weak reference to the activity, its own
 * AdSettings, and the AdTimingState instance shared by every screen. load records the SDK context,
 * then asks that shared state to reload the interstitial. resume and pause only flip paused,
 * release empties the screen's cached ad views and forgets them, and shouldShow samples requests.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Random;

/**
 * A screen's handle on the ad framework: its context, the load settings, and the shared
 * interstitial state.
 */
public final class AdDisplay {
    /**
     * Weak, so a held AdDisplay does not keep a closed activity in memory.
     */
    public final WeakReference<Activity> contextRef;
    private final AdSettings settings = new AdSettings();
    private final Random random = new Random();
    private int requests;
    public boolean paused;

    public AdDisplay(Activity activity) {
        this.contextRef = new WeakReference<>(activity);
    }

    /** Preloads the interstitial for this screen. */
    public void load(Activity activity, AdListener listener) {
        AdSdkState.setUp(activity);
        getTimingState().reloadInterstitial();
    }

    public void resume(Map views, boolean first) {
        paused = false;
    }

    public void pause(Map views, boolean first) {
        paused = true;
    }

    /** Empties the cached ad containers and forgets them. */
    public static void release(Map views) {
        // Only ViewGroup values are emptied; other values are simply dropped by the clear below.
        for (Object view : views.values()) {
            if (view instanceof ViewGroup) {
                ((ViewGroup) view).removeAllViews();
            }
        }
        views.clear();
    }

    public AdTimingState getTimingState() {
        return AdTimingState.instance;
    }

    public AdSettings getRequestParams() {
        return settings;
    }

    /**
     * Sampling of interstitials: from the level-th request on, rate percent of requests pass.
     */
    public boolean shouldShow(int rate, int level) {
        // The counter grows on every call, whether it passes or not. With level 3 and rate 50,
        // calls 1 and 2 always fail, and each call from 3 on has a 50 percent chance.
        requests++;
        return requests >= level && random.nextInt(100) < rate;
    }
}
