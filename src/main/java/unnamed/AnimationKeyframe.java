/*
 * Describes one keyframe: a start and end value, a start frame and an optional end frame, up to
 * three interpolators, and the composition whose frame range turns frames into progress.
 * getStartProgress and getEndProgress compute that progress lazily and cache it in fields that use
 * Float.MIN_VALUE to mean "not yet computed". getEndProgress builds its answer on
 * getStartProgress. A keyframe built without a composition always reports the span 0 to 1.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class AnimationKeyframe {
    public float cachedStartFloat;
    public float cachedEndFloat;
    public int cachedStartInt;
    public int cachedEndInt;

    /**
     * Keyframe driven by one interpolator for the whole value; the x and y interpolators stay
     * null.
     */
    public AnimationKeyframe(
            AnimationComposition composition,
            Object startValue,
            Object endValue,
            Interpolator interpolator,
            float startFrame,
            Float endFrame) {
        this.cachedStartFloat = -3987645.8f;
        this.cachedEndFloat = -3987645.8f;
        this.cachedStartInt = 784923401;
        this.cachedEndInt = 784923401;
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.cachedStartPoint = null;
        this.cachedEndPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Point keyframe that may carry separate x and y interpolators besides the overall one.
     */
    public AnimationKeyframe(
            AnimationComposition composition,
            PointF startValue,
            PointF endValue,
            Interpolator interpolator,
            Interpolator xInterpolator,
            Interpolator yInterpolator,
            float startFrame,
            Float endFrame) {
        this.cachedStartFloat = -3987645.8f;
        this.cachedEndFloat = -3987645.8f;
        this.cachedStartInt = 784923401;
        this.cachedEndInt = 784923401;
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.cachedStartPoint = null;
        this.cachedEndPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Only the x and y interpolators are set and the end frame is null, so with a composition
     * getEndProgress reports 1.
     */
    public AnimationKeyframe(
            AnimationComposition composition,
            Object startValue,
            Object endValue,
            Interpolator xInterpolator,
            Interpolator yInterpolator,
            float startFrame) {
        this.cachedStartFloat = -3987645.8f;
        this.cachedEndFloat = -3987645.8f;
        this.cachedStartInt = 784923401;
        this.cachedEndInt = 784923401;
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.cachedStartPoint = null;
        this.cachedEndPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * Constant keyframe: start and end share one value, and with no composition the progress
     * methods return 0 and 1. The start frame is Float.MIN_VALUE, the smallest positive float, and
     * the end frame is Float.MAX_VALUE.
     */
    public AnimationKeyframe(Object value) {
        this.cachedStartFloat = -3987645.8f;
        this.cachedEndFloat = -3987645.8f;
        this.cachedStartInt = 784923401;
        this.cachedEndInt = 784923401;
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.cachedStartPoint = null;
        this.cachedEndPoint = null;
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Pairs two animated values with no composition or interpolators, so hasNoInterpolator returns
     * true and progress runs from 0 to 1.
     */
    public AnimationKeyframe(AnimatedValue startValue, AnimatedValue endValue) {
        this.cachedStartFloat = -3987645.8f;
        this.cachedEndFloat = -3987645.8f;
        this.cachedStartInt = 784923401;
        this.cachedEndInt = 784923401;
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.cachedStartPoint = null;
        this.cachedEndPoint = null;
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public final AnimationComposition composition;
    public final Object startValue;
    /**
     * endValue and endFrame are not final and may be set after construction. Once getEndProgress
     * has cached a value it does not recompute it when endFrame changes, because it only
     * recomputes while the cache holds Float.MIN_VALUE.
     */
    public Object endValue;
    public final float startFrame;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public Float endFrame;
    public float cachedEndProgress;
    public float cachedStartProgress;
    public PointF cachedStartPoint;
    public PointF cachedEndPoint;

    /** Start frame as a fraction of the composition's frame range; 0 without a composition. */
    public final float getStartProgress() {
        AnimationComposition composition = this.composition;
        if (composition == null) {
            return 0f;
        }
        // A computed progress exactly equal to Float.MIN_VALUE is recomputed on every call, which
        // yields the same answer.
        if (this.cachedStartProgress == Float.MIN_VALUE) {
            // Example: firstFrame 0, lastFrame 100 and startFrame 25 give 0.25. Equal first and
            // last frames divide by zero and give an infinite or NaN float.
            this.cachedStartProgress =
                    (this.startFrame - composition.firstFrame) / (composition.lastFrame - composition.firstFrame);
        }
        return this.cachedStartProgress;
    }

    /** End frame as a fraction of the composition's frame range; 1 without a composition or end frame. */
    public final float getEndProgress() {
        AnimationComposition composition = this.composition;
        if (composition == null) {
            return 1f;
        }
        if (this.cachedEndProgress == Float.MIN_VALUE) {
            // A null end frame makes the end progress 1.
            if (this.endFrame == null) {
                this.cachedEndProgress = 1f;
            } else {
                // End progress is the start progress plus the keyframe's length as a fraction of
                // the range: with frames 0 to 100, start 25 and end 75 give 0.25 + 0.5 = 0.75.
                float startProgress = getStartProgress();
                float length = this.endFrame - this.startFrame;
                float frameRange = composition.lastFrame - composition.firstFrame;
                this.cachedEndProgress = startProgress + (length / frameRange);
            }
        }
        return this.cachedEndProgress;
    }

    /**
     * True for keyframes built by the one-value and two-AnimatedValue constructors, and for the
     * first constructor when it is given a null interpolator.
     */
    public final boolean hasNoInterpolator() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        // The x and y interpolators are left out of this text.
        return "Keyframe{"
                + "startValue="
                + this.startValue
                + ", endValue="
                + this.endValue
                + ", startFrame="
                + this.startFrame
                + ", endFrame="
                + this.endFrame
                + ", interpolator="
                + this.interpolator
                + '}';
    }
}
