// Stand-in for the Mintegral (MBridge) bridge: no SDK here, the consent calls do nothing.
package com.android.ads.bridge.mbridge;

import android.content.Context;

public final class MBridgeSdk {
    public static int state;

    static void setConsentMBridge(Context context) {
    }

    static void setDoNotTrackStatusMBridge(Context context) {
    }
}
