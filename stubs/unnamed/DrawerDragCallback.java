// Stand-in for DrawerLayout's edge drag callback (library internal, TargetRunnable kind 14): compile-level.
package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerDragCallback {
    public int gravity;
    public DrawerLayout drawerLayout;
    public ViewDragHelper dragHelper;

    public static class ViewDragHelper {
        public int edgeSize;

        /**
         * Jumps at once and returns false, where ViewDragHelper animates, returning true while
         * moving.
         */
        public boolean smoothSlideViewTo(View child, int left, int top) {
            child.offsetLeftAndRight(left - child.getLeft());
            child.offsetTopAndBottom(top - child.getTop());
            return false;
        }
    }
}
