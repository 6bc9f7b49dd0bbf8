/*
 * Fades a ScreenFlashView by logging each animated value and setting it as the view's alpha on
 * every update; the animator must produce Float values, since both reads cast to Float.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.camera.view.ScreenFlashView;

public final class FlashAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final ScreenFlashView flashView;

    public FlashAnimationListener(ScreenFlashView screenFlashView) {
        this.flashView = screenFlashView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        View view = this.flashView;
        CameraLog.debug("ScreenFlashView", "animateToFullOpacity: value = " + ((Float) valueAnimator.getAnimatedValue()).floatValue());
        view.setAlpha((Float) valueAnimator.getAnimatedValue());
    }
}
