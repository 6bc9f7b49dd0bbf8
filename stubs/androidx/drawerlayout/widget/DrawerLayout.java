// Stand-in for AndroidX's DrawerLayout (TargetRunnable kind 14): compile-level.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class DrawerLayout extends ViewGroup {
    public boolean mChildrenCanceledTouch;

    public DrawerLayout(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }

    public View findDrawerWithGravity(int gravity) {
        // Always null here; AndroidX returns the drawer child with that gravity.
        return null;
    }

    public int getDrawerLockMode(View drawer) {
        return 0;
    }

    public void closeDrawer(View drawer, boolean animate) {
    }
}
