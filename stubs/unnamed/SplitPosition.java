// Stand-in for a renamed Lottie AnimatableSplitDimensionPathValue: compile-level only.
package unnamed;

public abstract class SplitPosition implements AnimatablePosition {
}
