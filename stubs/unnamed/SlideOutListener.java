// Stand-in for a renamed Material side-container slide-out end listener: compile-level only.
package unnamed;

import android.animation.AnimatorListenerAdapter;

public class SlideOutListener extends AnimatorListenerAdapter {
    public SlideOutListener(SideContainerBackAnimator animator, boolean leftEdge, int gravity) {
    }
}
