// Stand-in for a renamed Material AnimationUtils.lerp with fraction bounds: compile-level only.
package unnamed;

public final class MathHelper {
    /**
     * Always 0 here; Material's AnimationUtils.lerp returns an interpolated value.
     */
    public static float mix(float start, float end, float fraction, float startFraction) {
        return 0f;
    }
}
