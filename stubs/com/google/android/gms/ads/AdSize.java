// Stand-in for the Google Mobile Ads banner size.
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * Width and height are ignored here; the SDK keeps them.
     */
    public AdSize(int width, int height) {
    }
}
