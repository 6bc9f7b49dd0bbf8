// Stand-in for the Google Mobile Ads mediation rewarded callback (only named in a cast).
package com.google.android.gms.ads.mediation;

/**
 * Declares no methods here, unlike the SDK's callback.
 */
public interface MediationRewardedAdCallback {
}
