// Stand-in for Lottie's LottieAnimationView: compile-level only.
package com.airbnb.lottie;

import android.content.Context;
import android.view.View;

/**
 * Extends View, not AppCompatImageView as Lottie's does.
 */
public class LottieAnimationView extends View {
    public boolean cacheComposition;

    public LottieAnimationView(Context context) {
        super(context);
    }
}
