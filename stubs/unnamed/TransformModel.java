// Stand-in for a renamed Lottie AnimatableTransform: compile-level only.
package unnamed;

public class TransformModel {
    public TransformModel(AnimatablePoint anchor, AnimatablePosition position, AnimatableValue scale,
            AnimatableFloat rotation, AnimatableValue opacity, AnimatableFloat startOpacity,
            AnimatableFloat endOpacity, AnimatableFloat skew, AnimatableFloat skewAxis) {
    }
}
