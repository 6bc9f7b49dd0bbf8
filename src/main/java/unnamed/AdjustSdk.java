package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

/**
 * Facade for the Adjust attribution SDK, which this build does not have: it keeps whether
 * attribution is on and the last install referrer it was handed.
 */
public final class AdjustSdk {
    public static boolean enabled;
    public static Intent lastReferrer;

    public static void onCreateAdjustSdk(Application application) {
        enabled = AdConfig.adjustEnable;
    }

    public static void setAutoOnOffAdjustSdk() {
        enabled = AdConfig.adjustEnable;
    }

    public static void onAdjustInstallReceiver(Context context, Intent intent) {
        lastReferrer = intent;
    }
}
