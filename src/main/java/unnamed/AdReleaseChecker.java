/*
 * Subtracts the install time from the current time in milliseconds and compares the result with
 * AdConfig.adReleaseTime; at its default of 0, the check passes from the first launch.
 */
package unnamed;

import android.content.Context;

/**
 * Ads start once AdConfig.adReleaseTime has passed since the app was installed.
 */
public final class AdReleaseChecker {

    public static boolean isTestMode(Context context) {
        return System.currentTimeMillis() - InstallTracker.getInstallTime(context) >= AdConfig.adReleaseTime;
    }
}
