/*
 * Routes animator callbacks by an integer kind. Kind 0 forwards cancel, end and start to a
 * ViewAnimationListener along with the payload view. Kind 1, on end, pushes an InsetsAnimation to
 * its final fraction and dispatches the end to the payload view. Kind 2 sets the payload drawable
 * as a circular-reveal overlay on start and clears it on end. Kind 3, from the two-argument
 * constructor, moves the payload view back to rest on end. Events that a kind does not handle fall
 * to the adapter's default methods.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

public final class MultiAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;

    public Object value;

    public final Object target;

    public final Object payload;

    public MultiAnimatorListener(int kind, Object value, Object target, Object payload) {
        this.kind = kind;
        this.value = value;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (kind) {
            case 0:
                ((ViewAnimationListener)target).onAnimationCancel((View)payload);
                break;
            default:
                super.onAnimationCancel(animator);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0:
                ((ViewAnimationListener)target).onAnimationEnd((View)payload);
                break;
            case 1:
                ((InsetsAnimation)target).impl.setFraction(1.0f);
                InsetsAnimationCallbacks.dispatchOnEnd((View)payload);
                break;
            case 2:
                ((CircularRevealTarget)target).setCircularRevealOverlayDrawable(null);
                break;
            default:
                super.onAnimationEnd(animator);
                ((View)payload).animate().translationX(0.0f).translationY(0.0f).alpha(1.0f).setDuration(((Application)target).getResources().getInteger(android.R.integer.config_longAnimTime)).setListener(null);
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (kind) {
            case 0:
                ((ViewAnimationListener)target).onAnimationStart((View)payload);
                break;
            case 2:
                ((CircularRevealTarget)target).setCircularRevealOverlayDrawable((Drawable)payload);
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }

    /**
     * Kind-3 form: payload is the view to reset and target is the Application that supplies the
     * duration, while value stays null.
     */
    public MultiAnimatorListener(ViewGroup viewGroup, Application application) {
        kind = 3;
        payload = viewGroup;
        target = application;
    }
}
