/*
 * Turns window-insets changes into animation callbacks for a view. It keeps the last insets it saw
 * and compares each new set type by type. When something changed after layout, it builds an
 * animation from the mask of changed types, an interpolator and a 160 ms duration, drives it with
 * a ValueAnimator, and then stores the new insets. Every path returns
 * InsetsAnimationImpl.forwardToView, so the view gets the raw insets whether or not an animation
 * starts.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;

public final class InsetsAnimationCallback implements View.OnApplyWindowInsetsListener {
    public final InsetsAnimationListener insetsCompat;
    /**
     * Baseline for comparison. It is updated when the view is not laid out, when no baseline
     * exists, and after an animation starts; it is kept when nothing changed or when the insets
     * match those already dispatched.
     */
    public WindowInsetsCompat previousInsets;

    public InsetsAnimationCallback(View targetView, InsetsAnimationListener insetsCompat) {
        this.insetsCompat = insetsCompat;
        WindowInsetsCompat _previousInsets = ViewInsetsHelper.getRootWindowInsets(targetView);
        if (_previousInsets != null) {
            int version = Build.VERSION.SDK_INT;
            // Rebuilds the root insets through the builder for the running SDK level: one for 30
            // and above, one for 29, and the base one for older levels.
            _previousInsets = (version >= 30
                    ? new InsetsDispatcherApi30(_previousInsets) : (version >= 29 ? new InsetsDispatcherApi29(_previousInsets) : new InsetsDispatcherBase(_previousInsets))
            ).build();
        } else {
            _previousInsets = null;
        }
        this.previousInsets = _previousInsets;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets rawInsets) {
        // Before the view is laid out no animation starts; the insets only become the baseline.
        if (!view.isLaidOut()) {
            this.previousInsets = WindowInsetsCompat.toWindowInsetsCompat(rawInsets, view);
            return InsetsAnimationImpl.forwardToView(view, rawInsets);
        } else {
            WindowInsetsCompat insets = WindowInsetsCompat.toWindowInsetsCompat(rawInsets, view);
            // Falls back to the view's root insets when no baseline was captured at construction.
            // If that is also null, the current insets become the baseline without animating.
            if (this.previousInsets == null) {
                this.previousInsets = ViewInsetsHelper.getRootWindowInsets(view);
            }

            if (this.previousInsets == null) {
                this.previousInsets = insets;
                return InsetsAnimationImpl.forwardToView(view, rawInsets);
            } else {
                InsetsAnimationListener listener = InsetsAnimationImpl.getAnimationListener(view);
                // Insets equal to the ones the view's animation listener last dispatched are
                // forwarded without comparison, so they do not start another animation.
                if (listener != null && Objects.equals(listener.dispatchedInsets, rawInsets)) {
                    return InsetsAnimationImpl.forwardToView(view, rawInsets);
                } else {
                    WindowInsetsCompat previousInsets = this.previousInsets;
                    int typeMask = 0;

                    // Checks the nine type bits 1, 2, 4 up to 256 and sets each bit whose Insets
                    // differ. For example, if only types 1 and 8 changed, typeMask is 9.
                    for (int type = 1; type <= 256; type <<= 1) {
                        if (!insets.getInsets(type).equals(previousInsets.getInsets(type))) {
                            typeMask |= type;
                        }
                    }

                    if (typeMask == 0) {
                        return InsetsAnimationImpl.forwardToView(view, rawInsets);
                    } else {
                        Interpolator interpolator;
                        // Type 8 picks the show or hide interpolator by whether its bottom inset
                        // grew; a bottom going from 0 to 800 selects SHOW_IME_INTERPOLATOR. Masks
                        // without 8 use the default interpolator.
                        if ((typeMask & 8) != 0) {
                            if (insets.getInsets(8).bottom > previousInsets.getInsets(8).bottom) {
                                interpolator = InsetsAnimationImpl.SHOW_IME_INTERPOLATOR;
                            } else {
                                interpolator = InsetsAnimationImpl.HIDE_IME_INTERPOLATOR;
                            }
                        } else {
                            interpolator = InsetsAnimationImpl.DEFAULT_INTERPOLATOR;
                        }

                        InsetsAnimation animation = new InsetsAnimation(typeMask, interpolator, 160L);
                        InsetsAnimationImpl animationImpl = animation.impl;
                        animationImpl.setFraction(0.0F);
                        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(animationImpl.getDurationMillis());
                        Insets startInsets = previousInsets.getInsets(typeMask);
                        Insets endInsets = insets.getInsets(typeMask);
                        // The bounds take the per-side minimum and maximum of the start and end
                        // insets over the changed types; bottoms of 800 and 0 give a lower bound
                        // of 0 and an upper of 800.
                        int lowerBoundInset = Math.min(startInsets.left, endInsets.left);
                        int topInset = Math.min(startInsets.top, endInsets.top);
                        int rightInset = Math.min(startInsets.right, endInsets.right);
                        int bottomInset = Math.min(startInsets.bottom, endInsets.bottom);
                        Insets lowerBound = Insets.of(lowerBoundInset, topInset, rightInset, bottomInset);
                        Insets upperBound = Insets.of(Math.max(startInsets.left, endInsets.left), Math.max(startInsets.top, endInsets.top), Math.max(startInsets.right, endInsets.right), Math.max(startInsets.bottom, endInsets.bottom));
                        BoundsPair bounds = new BoundsPair(7, lowerBound, upperBound);
                        // Prepare callbacks are dispatched before the animator gets its update and
                        // end listeners, and before the start runnable is queued for the next
                        // pre-draw.
                        InsetsAnimationImpl.dispatchOnPrepare(view, rawInsets, false);
                        animator.addUpdateListener(new InsetsUpdateListener(animation, insets, previousInsets, typeMask, view));
                        animator.addListener(new MultiAnimatorListener(1, this, animation, view));
                        PreDrawHelper.addOneShot(view, new MultiRunnable(this, view, animation, bounds, animator, 2));
                        // The new insets become the baseline at once, before the animation runs,
                        // so the next apply compares against the target state.
                        this.previousInsets = insets;
                        return InsetsAnimationImpl.forwardToView(view, rawInsets);
                    }
                }
            }
        }
    }
}
