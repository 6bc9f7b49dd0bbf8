/*
 * Records the application context for the ad SDK and marks the SDK initialized, logging this when
 * ad logging is on.
 */
package unnamed;

import android.content.Context;

/**
 * Background start-up of the ad SDKs; kind 2 initialises AdMob.
 */
public final class AdInitTask implements Runnable {
    public final Context context;
    public final int kind;

    public AdInitTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        AdSdkState.setUp(context);
        // Set after setUp, so a thread that sees initialized as true also sees the stored context.
        AdSdkState.initialized = true;
        if (AdConfig.adLog) {
            IoUtils.log("AdMobSDK initialized");
        }
    }
}
