/*
 * Serves as both the update listener and the lifecycle listener of one ValueAnimator that animates
 * a Float offset. On each frame the view moves along the chosen axis while the other axis stays at
 * its current offset. Ending or cancelling reloads the pages, and only a normal end also updates
 * the scroll handle.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.android.pdfviewer.PDFView;

/**
 * Moves the PDFView along one axis while a CompositeHelper animation runs: kind 0 animates the x
 * offset, kind 1 the y offset. At the end the pages are rendered again and the scroll handle hides
 * a second later.
 */
public final class AxisScrollAnimator implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    /**
     * Its owner must be a PDFView, or every cast below throws.
     */
    public final CompositeHelper helper;
    public final int kind;

    public AxisScrollAnimator(CompositeHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        PDFView view = (PDFView) helper.owner;
        // The animator must produce Floats, as ofFloat does; an int animator would fail this cast.
        float value = (Float) animation.getAnimatedValue();
        if (kind == 0) {
            view.moveTo(value, view.getCurrentYOffset());
        } else {
            view.moveTo(view.getCurrentXOffset(), value);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ((PDFView) helper.owner).loadPages();
        helper.updateScrollHandle();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        ((PDFView) helper.owner).loadPages();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
