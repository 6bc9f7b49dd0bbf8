/*
 * Animation listener for a zoom on the PDFView held as the helper's owner: each frame zooms to the
 * animated float about the fixed pivot, and at the end it loads pages, snaps to a page and updates
 * the scroll handle.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.PointF;

import com.android.pdfviewer.PDFView;

public final class PdfZoomAnimator implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    public final float pivotX;
    public final float pivotY;
    public final CompositeHelper view;

    public PdfZoomAnimator(CompositeHelper view, float pivotX, float pivotY) {
        this.view = view;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        ((PDFView) this.view.owner).zoomCenteredTo(((Float) animation.getAnimatedValue()).floatValue(), new PointF(this.pivotX,
                this.pivotY));
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ((PDFView) this.view.owner).loadPages();
        ((PDFView) this.view.owner).performPageSnap();
        this.view.updateScrollHandle();
    }

    /**
     * A cancelled zoom reloads pages and updates the handle but skips the page snap, leaving the
     * view at the zoom it reached.
     */
    @Override
    public final void onAnimationCancel(Animator animation) {
        ((PDFView) this.view.owner).loadPages();
        this.view.updateScrollHandle();
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
