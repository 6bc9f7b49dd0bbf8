// Stand-in for a renamed Lottie keyframe value type: compile-level only.
package unnamed;

public class AnimatedValue {
}
