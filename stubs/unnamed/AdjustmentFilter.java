// Stand-in for GPUImage's brightness (0), contrast (1), hue (2) and saturation (3) filters (renamed).
package unnamed;

import android.graphics.ColorMatrix;

/**
 * Unlike GPUImage, which applies these adjustments in OpenGL fragment shaders, this stub folds
 * each one into an Android ColorMatrix by postConcat and always returns true.
 */
public final class AdjustmentFilter extends ImageFilter {
    public final int kind;

    public AdjustmentFilter(int kind) {
        this.kind = kind;
        // Neutral values: contrast and saturation 1, the others 0.
        this.value = kind == 1 || kind == 3 ? 1f : 0f;
    }

    @Override
    public boolean addTo(ColorMatrix matrix) {
        ColorMatrix step = new ColorMatrix();
        switch (kind) {
            case 0: {
                // value -1..1 is added to each channel
                float shift = value * 255f;
                step.set(new float[] {1, 0, 0, 0, shift, 0, 1, 0, 0, shift, 0, 0, 1, 0, shift, 0, 0, 0, 1, 0});
                break;
            }
            case 1: {
                // scaled around mid grey
                float shift = 128f * (1f - value);
                step.set(new float[] {value, 0, 0, 0, shift, 0, value, 0, 0, shift, 0, 0, value, 0, shift, 0, 0, 0, 1, 0});
                break;
            }
            case 2: {
                // value -1..1 turns the hue by up to half a turn
                double angle = value * Math.PI;
                float cos = (float) Math.cos(angle);
                float sin = (float) Math.sin(angle);
                float lr = 0.213f, lg = 0.715f, lb = 0.072f;
                step.set(new float[] {
                        lr + cos * (1 - lr) + sin * -lr, lg + cos * -lg + sin * -lg, lb + cos * -lb + sin * (1 - lb), 0, 0,
                        lr + cos * -lr + sin * 0.143f, lg + cos * (1 - lg) + sin * 0.140f, lb + cos * -lb + sin * -0.283f, 0, 0,
                        lr + cos * -lr + sin * -(1 - lr), lg + cos * -lg + sin * lg, lb + cos * (1 - lb) + sin * lb, 0, 0,
                        0, 0, 0, 1, 0});
                break;
            }
            default:
                step.setSaturation(value);
                break;
        }
        matrix.postConcat(step);
        return true;
    }
}
