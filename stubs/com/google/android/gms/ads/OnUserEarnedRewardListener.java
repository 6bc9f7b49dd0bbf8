// Stand-in for the Google Mobile Ads reward listener; no reward is ever earned here.
package com.google.android.gms.ads;

/**
 * Declares no onUserEarnedReward here, unlike the SDK's interface.
 */
public interface OnUserEarnedRewardListener {
}
