/*
 * Static arithmetic on packed ARGB ints: converting CIE XYZ to sRGB, blending two colors linearly,
 * replacing alpha, and compositing one color over another. compositeColors computes the combined
 * alpha first and then passes it to compositeChannel once each for red, green and blue.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorUtils {

    public static final ThreadLocal tempHolder = new ThreadLocal<>();

    /** Converts CIE XYZ values to an sRGB color. */
    public static int xyzToRgb(double x, double y, double z) {
        // The XYZ inputs are on a 0–100 scale, so dividing by 100 gives linear RGB of roughly 0–1
        // for in-gamut colors.
        double linearRed = ((x * 3.2406d) + (y * -1.5372d) + (-0.4986d * z)) / 100.0d;
        double linearGreen = ((x * -0.9689d) + (y * 1.8758d) + (0.0415d * z)) / 100.0d;
        double linearBlue = ((x * 0.0557d) + (y * -0.204d) + (1.057d * z)) / 100.0d;
        // sRGB companding: values above the 0.0031308 threshold become 1.055·v^(1/2.4) − 0.055,
        // and smaller ones use the linear 12.92·v segment.
        double red = linearRed > 0.0031308d ? (Math.pow(linearRed, 0.4166666666666667d) * 1.055d) - 0.055d : 12.92d * linearRed;
        double green = linearGreen > 0.0031308d ? (Math.pow(linearGreen, 0.4166666666666667d) * 1.055d) - 0.055d : 12.92d * linearGreen;
        double blue = linearBlue > 0.0031308d ? (Math.pow(linearBlue, 0.4166666666666667d) * 1.055d) - 0.055d : linearBlue * 12.92d;
        // Out-of-gamut XYZ can give channels below 0 or above 1, so each channel is rounded to
        // 0–255 and clamped at both ends; for example 1.1 gives 281, which becomes 255.
        int roundedRed = (int) Math.round(red * 255.0d);
        if (roundedRed < 0) {
            roundedRed = 0;
        }
        int clampedRed = Math.min(roundedRed, 255);
        int roundedGreen = (int) Math.round(green * 255.0d);
        if (roundedGreen < 0) {
            roundedGreen = 0;
        }
        int clampedGreen = Math.min(roundedGreen, 255);
        int roundedBlue = (int) Math.round(blue * 255.0d);
        if (roundedBlue < 0) {
            roundedBlue = 0;
        }
        return Color.rgb(clampedRed, clampedGreen, Math.min(roundedBlue, 255));
    }

    /**
     * Interpolates each ARGB channel linearly: ratio 0 gives color1 and ratio 1 gives color2. With
     * ratio 0.25, alpha 0 in color1 and 255 in color2 give 63.75, which the cast truncates to 63.
     * The ratio is not range-checked.
     */
    public static int blendColors(float ratio, int color1, int color2) {
        float inverseRatio = 1.0f - ratio;
        return Color.argb((int) ((((float) Color.alpha(color2)) * ratio) + (((float) Color.alpha(color1)) * inverseRatio)), (int) ((((float) Color.red(color2)) * ratio) + (((float) Color.red(color1)) * inverseRatio)), (int) ((((float) Color.green(color2)) * ratio) + (((float) Color.green(color1)) * inverseRatio)), (int) ((((float) Color.blue(color2)) * ratio) + (((float) Color.blue(color1)) * inverseRatio)));
    }

    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // Keeps the low 24 RGB bits (16777215 is 0xFFFFFF) and puts alpha in the top byte.
        return (color & 16777215) | (alpha << 24);
    }

    public static int compositeColors(int foreground, int background) {
        int backgroundAlpha = Color.alpha(background);
        int foregroundAlpha = Color.alpha(foreground);
        // Combined alpha is 255 − (255−a_f)(255−a_b)/255 in integer math; for example 128 over 128
        // gives 255 − 16129/255 = 255 − 63 = 192.
        int alpha = 255 - (((255 - foregroundAlpha) * (255 - backgroundAlpha)) / 255);
        return Color.argb(alpha, compositeChannel(Color.red(foreground), foregroundAlpha, Color.red(background), backgroundAlpha, alpha), compositeChannel(Color.green(foreground), foregroundAlpha, Color.green(background), backgroundAlpha, alpha), compositeChannel(Color.blue(foreground), foregroundAlpha, Color.blue(background), backgroundAlpha, alpha));
    }

    /**
     * Weights the foreground by its own alpha and the background by its alpha times the coverage
     * the foreground leaves, then divides by the combined alpha. A combined alpha of 0 returns 0,
     * which avoids division by zero.
     */
    public static int compositeChannel(int foregroundChannel, int foregroundAlpha, int backgroundChannel, int backgroundAlpha, int alpha) {
        if (alpha == 0) {
            return 0;
        }
        return (((foregroundChannel * 255) * foregroundAlpha) + ((backgroundAlpha * backgroundChannel) * (255 - foregroundAlpha))) / (alpha * 255);
    }
}
