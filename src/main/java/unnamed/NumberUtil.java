/*
 * Bounds a float to a closed range, taking the lower bound first.
 */
package unnamed;

public final class NumberUtil {

    /** value limited to min..max: clamp(3, 0.5F, 2F) gives 2. */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
