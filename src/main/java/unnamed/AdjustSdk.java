/*
 * Both onCreateAdjustSdk and setAutoOnOffAdjustSdk copy AdConfig.adjustEnable into enabled, so
 * enabled matches the config as read at the most recent of those calls.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

/**
 * Facade for the Adjust attribution SDK, which this build does not have: it keeps whether
 * attribution is on; an install referrer handed to it is dropped.
 */
public final class AdjustSdk {
    public static boolean enabled;

    public static void onCreateAdjustSdk(Application application) {
        enabled = AdConfig.adjustEnable;
    }

    public static void setAutoOnOffAdjustSdk() {
        enabled = AdConfig.adjustEnable;
    }

    public static void onAdjustInstallReceiver(Context context, Intent intent) {
    }
}
