// Stand-in for a renamed Material CircularRevealWidget: compile-level only.
package unnamed;

import android.graphics.drawable.Drawable;

public interface CircularRevealTarget {
    void setCircularRevealOverlayDrawable(Drawable drawable);
}
