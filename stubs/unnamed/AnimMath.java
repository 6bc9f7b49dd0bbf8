// Stand-in for a renamed Material AnimationUtils: compile-level only.
package unnamed;

public final class AnimMath {

    /**
     * Always 0 here; Material returns start + round(fraction * (end - start)).
     */
    public static int lerp(float fraction, int start, int end) {
        return 0;
    }
}
