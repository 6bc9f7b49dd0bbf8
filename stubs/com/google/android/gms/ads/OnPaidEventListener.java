// Stand-in for the Google Mobile Ads paid-event listener; no ad is ever paid for here.
package com.google.android.gms.ads;

/**
 * Declares no onPaidEvent here, unlike the SDK's interface.
 */
public interface OnPaidEventListener {
}
