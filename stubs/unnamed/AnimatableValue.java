// Stand-in for a renamed Lottie animatable value (scale, integer): compile-level only.
package unnamed;

import java.util.List;

public class AnimatableValue {
    public Object keyframes;

    public AnimatableValue(List keyframes, int kind) {
        this.keyframes = keyframes;
    }

    /**
     * Always false here; in Lottie, one static keyframe or none is static.
     */
    public boolean isStatic() {
        return false;
    }
}
