/*
 * Holds process-wide flags and the application context of the ad SDKs, shared through statics by
 * AdInitTask and AdDisplay.load.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Set-up state of the ad SDKs for this process.
 */
public final class AdSdkState {
    public static final AtomicBoolean initStarted = new AtomicBoolean(false);
    public static volatile boolean initialized;
    public static Context context;

    /** Keeps the application context the SDK requests are made with. */
    public static void setUp(Context ctx) {
        // The application context is kept rather than ctx itself, so this static holds no
        // activity; ctx must not be null.
        context = ctx.getApplicationContext();
    }

    /** The extra networks (Pangle, Unity, Mintegral) have no SDK to set up in this build. */
    public static void setUpExtras(Context ctx) {
    }
}
