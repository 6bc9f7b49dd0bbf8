// Stand-in for a renamed Material AnimationUtils: compile-level only.
package unnamed;

import android.view.animation.LinearInterpolator;

public final class AnimMath {
    public static final LinearInterpolator LINEAR = new LinearInterpolator();

    public static int lerp(float fraction, int start, int end) {
        return 0;
    }
}
