// Stand-in for a renamed Lottie position value (AnimatableValue of PointF): compile-level only.
package unnamed;

import java.util.List;

public interface AnimatablePosition {
    boolean isStatic();

    List getKeyframes();
}
