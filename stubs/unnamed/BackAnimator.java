// Stand-in for a renamed Material MaterialBackAnimationHelper: compile-level only.
package unnamed;

import android.animation.TimeInterpolator;
import android.view.View;

public abstract class BackAnimator {
    public final View view;
    public TimeInterpolator interpolator;
    public int durationStart;
    public int durationEnd;
    public int resetDuration;

    /**
     * Stores only the view; Material also loads theme easing and durations.
     */
    public BackAnimator(View view) {
        this.view = view;
    }

    public BackGesture getBackEvent() {
        return null;
    }
}
