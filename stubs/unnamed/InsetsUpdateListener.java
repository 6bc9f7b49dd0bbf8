// Stand-in for a renamed AndroidX internal: compile-level only.
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Updates do nothing here; androidx.core moves the insets toward the target and dispatches
 * progress.
 */
public final class InsetsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public InsetsUpdateListener(InsetsAnimation animation, WindowInsetsCompat target, WindowInsetsCompat start, int typeMask, View view) {
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
    }
}
