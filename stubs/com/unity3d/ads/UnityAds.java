// Stand-in for the Unity Ads SDK entry point; nothing runs it here.
package com.unity3d.ads;

import android.content.Context;

public final class UnityAds {
    public static boolean isInitialized() {
        return false;
    }

    public static String getVersion() {
        return null;
    }

    /**
     * Never calls the listener; the real SDK reports completion or failure to it.
     */
    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
    }

    public enum UnityAdsLoadError {
    }
}
