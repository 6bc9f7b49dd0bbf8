/*
 * Interpolator over evenly spaced samples in values; it clamps inputs outside (0, 1) and blends
 * the two samples on either side of the input.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class PiecewiseInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public PiecewiseInterpolator(float[] values) {
        this.values = values;
        // Needs at least two samples; 5 values, for example, give a step of 0.25 between sample
        // points.
        this.step = 1.0F / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1.0F) {
            return 1.0F;
        } else if (input <= 0.0F) {
            return 0.0F;
        } else {
            // The index is clamped to length minus 2 so position + 1 stays in range. With 5 values
            // and input 0.6, position is 2, the remainder 0.1 and the fraction 0.4 between
            // values[2] and values[3].
            int position = Math.min((int) (input * (float) (this.values.length - 1)), this.values.length - 2);
            float quantizeProgressRemainder = input - (float) position * this.step;
            float progressInRange = quantizeProgressRemainder / this.step;
            return ErrorUtils.lerp(this.values[position + 1], this.values[position], progressInRange, this.values[position]);
        }
    }
}
