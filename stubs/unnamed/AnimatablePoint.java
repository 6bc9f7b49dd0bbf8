// Stand-in for a renamed Lottie AnimatablePointValue: compile-level only.
package unnamed;

import java.util.List;

public class AnimatablePoint {
    public List keyframes;

    /**
     * Always false here; in Lottie, one static keyframe or none is static.
     */
    public boolean isStatic() {
        return false;
    }
}
