// Stand-in for the Google Mobile Ads native ad; only its image type is named by the code.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract static class Image {
        /**
         * Only the drawable here; the SDK's Image also gives a URI and scale.
         */
        public abstract Drawable getDrawable();
    }
}
