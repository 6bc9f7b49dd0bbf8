// Stand-in for a renamed androidx.core WindowInsetsAnimationCompat: compile-level only.
package unnamed;

import android.view.animation.Interpolator;

public class InsetsAnimation {
    public InsetsAnimationImpl impl;

    public InsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
    }
}
