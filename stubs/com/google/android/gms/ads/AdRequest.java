// Stand-in for the Google Mobile Ads request: passed along, never read.
package com.google.android.gms.ads;

/**
 * Constructed directly here; the SDK builds it with AdRequest.Builder.
 */
public class AdRequest {
}
