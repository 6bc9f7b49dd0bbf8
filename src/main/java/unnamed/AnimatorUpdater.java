/*
 * Updates the alpha of two views on each ValueAnimator frame, in a mode chosen by the constructor.
 * Mode 0 reads the animated value as a Float and has FadeUtils fill a two-slot alpha array, then
 * applies the two slots to viewA and viewB, skipping null views. Mode 1 hands the animated
 * fraction to a ViewCrossFader.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;

public final class AnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final View viewB;
    public final View viewA;
    public final Object data;

    public AnimatorUpdater(final ActionMenuView view1, final ActionMenuView view2) {
        this.mode = 0;
        this.viewA = view1;
        this.viewB = view2;
        // The array is allocated once and refilled on every frame: slot 0 goes to viewA and slot 1
        // goes to viewB.
        this.data = new float[2];
    }

    public AnimatorUpdater(
     final ViewCrossFader data,
     final View view1,
     final View view2) {
        this.mode = 1;
        this.data = data;
        this.viewA = view1;
        this.viewB = view2;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float fraction;
        View view2 = this.viewB;
        View view1 = this.viewA;
        switch (mode) {
        // Every mode other than 0 takes the crossfader path.
        default:
        case 1:
            fraction = animator.getAnimatedFraction();
            ((ViewCrossFader)data).update(view1, view2, fraction);
            break;
        case 0:
            // The animator must produce Float values in this mode, or the cast fails.
            fraction = ((Float) animator.getAnimatedValue()).floatValue();
            float[] alphas = (float[]) data;
            FadeUtils.computeAlphas(alphas, fraction);
            if (view1 != null) {
                view1.setAlpha(alphas[0]);
            }
            if (view2 != null) {
                view2.setAlpha(alphas[1]);
            }
            break;
        }
    }
}
