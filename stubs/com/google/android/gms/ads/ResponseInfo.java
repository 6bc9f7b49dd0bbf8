// Stand-in for the Google Mobile Ads response info.
package com.google.android.gms.ads;

public final class ResponseInfo {
    public String getMediationAdapterClassName() {
        // Always null here; the SDK names the adapter that served the ad.
        return null;
    }
}
