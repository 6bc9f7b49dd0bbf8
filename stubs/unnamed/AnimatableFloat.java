// Stand-in for a renamed Lottie AnimatableFloatValue: compile-level only.
package unnamed;

public class AnimatableFloat {
    public Object keyframes;

    /**
     * Always false here; in Lottie, one static keyframe or none is static.
     */
    public boolean isStatic() {
        return false;
    }
}
