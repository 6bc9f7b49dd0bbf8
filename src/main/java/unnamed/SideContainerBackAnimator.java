/*
 * Drives a back-gesture animation for a side container view, using three distance limits read once
 * from dimension resources. updateProgress scales the view toward its gravity edge and
 * counter-scales its children as progress changes. startAnimation slides the view fully off that
 * edge. restoreScale animates the scales back to 1 when a back event exists.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;


public final class SideContainerBackAnimator extends BackAnimator {

    /**
     * Pixel distances that updateProgress divides by the current width or height to get scale
     * deltas.
     */
    public final float maxScaleXDistanceShrink;
    public final float maxScaleXDistanceGrow;
    public final float maxScaleYDistance;

    public SideContainerBackAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxScaleXDistanceShrink = resources.getDimension(DimenResources.m3_back_progress_side_container_max_scale_x_distance_shrink);
        this.maxScaleXDistanceGrow = resources.getDimension(DimenResources.m3_back_progress_side_container_max_scale_x_distance_grow);
        this.maxScaleYDistance = resources.getDimension(DimenResources.m3_back_progress_side_container_max_scale_y_distance);
    }

    public final void restoreScale() {
        // Without a back event there is nothing to restore, so no animation starts.
        if (getBackEvent() == null) {
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        View view = this.view;
        Animator[] animatorArr = new Animator[2];
        animatorArr[0] = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f);
        animatorArr[1] = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f);
        animatorSet.playTogether(animatorArr);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                animatorSet.playTogether(ObjectAnimator.ofFloat(childAt, View.SCALE_Y, 1.0f));
            }
        }
        animatorSet.setDuration(resetDuration);
        animatorSet.start();
    }

    public final void startAnimation(BackGesture backEvent, int gravity, AnimatorListenerAdapter animatorListenerAdapter, ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
        // Edge value 0 counts as a swipe from the left edge.
        boolean leftSwipeEdge = backEvent.edge == 0;
        View view = this.view;
        boolean leftGravity = (Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & Gravity.LEFT) == Gravity.LEFT;
        float scaledWidth = view.getScaleX() * view.getWidth();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int edgeMargin = 0;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            edgeMargin = leftGravity ? marginLayoutParams.leftMargin : marginLayoutParams.rightMargin;
        }
        // The slide distance covers the scaled width plus the margin on the gravity side. For
        // example, width 300 at scale 0.95 with a 16 margin gives 301, which becomes -301 for left
        // gravity.
        float distance = scaledWidth + edgeMargin;
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, leftGravity ? -distance : distance);
        if (animatorUpdateListener != null) {
            ofFloat.addUpdateListener(animatorUpdateListener);
        }
        BackInterpolator backInterpolator = new BackInterpolator();
        ofFloat.setInterpolator(backInterpolator);
        // Duration is interpolated between durationStart and durationEnd by the gesture's
        // progress.
        ofFloat.setDuration(AnimMath.lerp(backEvent.progress, durationStart, durationEnd));
        ofFloat.addListener(new SlideOutListener(this, leftSwipeEdge, gravity));
        ofFloat.addListener(animatorListenerAdapter);
        ofFloat.start();
    }

    public final void updateProgress(int gravity, float progress, boolean leftSwipeEdge) {
        float interpolation = this.interpolator.getInterpolation(progress);
        View view = this.view;
        boolean leftGravity = (Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & Gravity.LEFT) == Gravity.LEFT;
        boolean swipeEdgeMatchesGravity = leftSwipeEdge == leftGravity;
        int width = view.getWidth();
        int height = view.getHeight();
        float viewWidth = width;
        // Views without size are skipped, which also avoids dividing by zero below.
        if (viewWidth <= 0.0f) {
            return;
        }
        float viewHeight = height;
        if (viewHeight <= 0.0f) {
            return;
        }
        // Distances become scale fractions of the view's size. For example, 24 px of shrink on a
        // 240 px width is a delta of 0.1.
        float maxScaleXDeltaShrink = this.maxScaleXDistanceShrink / viewWidth;
        float maxScaleXDeltaGrow = this.maxScaleXDistanceGrow / viewWidth;
        float maxScaleYDelta = this.maxScaleYDistance / viewHeight;
        // Pivoting on the gravity edge keeps that edge fixed while the width changes.
        view.setPivotX(leftGravity ? 0.0f : viewWidth);
        // The view grows when the swipe comes from the same side as its gravity and shrinks
        // otherwise.
        float endScaleXDelta = swipeEdgeMatchesGravity ? maxScaleXDeltaGrow : -maxScaleXDeltaShrink;
        float scaleXDelta = MathHelper.mix(endScaleXDelta, 0.0f, interpolation, 0.0f);
        view.setScaleX(1.0f + scaleXDelta);
        float scaleYRange = (maxScaleYDelta - 0.0f) + 0.0f;
        // Height shrinks linearly with the interpolated progress. A delta of 0.05 at interpolation
        // 0.5 gives a scale of 0.975.
        float scaleY = 1.0f - (interpolation * scaleYRange);
        view.setScaleY(scaleY);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                // Each child pivots on the container's gravity edge and top, so children scale
                // about the same corner as their parent.
                childAt.setPivotX(leftGravity ? (width - childAt.getRight()) + childAt.getWidth() : -childAt.getLeft());
                childAt.setPivotY(-childAt.getTop());
                float childScaleX = swipeEdgeMatchesGravity ? 1.0f - scaleXDelta : 1.0f;
                // Children undo part of the parent's distortion. With scaleXDelta 0.1, scaleY
                // 0.975 and matching sides, childScaleX is 0.9 and childScaleY is 1.1 / 0.975 *
                // 0.9, about 1.015. A zero scaleY falls back to 1.
                float childScaleY = scaleY == 0.0f ? 1.0f : ((1.0f + scaleXDelta) / scaleY) * childScaleX;
                childAt.setScaleX(childScaleX);
                childAt.setScaleY(childScaleY);
            }
        }
    }
}
