/*
 * Read access to a view's size, layout params and start and end padding.
 */
package unnamed;

import android.view.ViewGroup;

public interface ViewGeometry {
    int getHeight();

    ViewGroup.LayoutParams getLayoutParams();

    int getPaddingEnd();

    int getPaddingStart();

    int getWidth();
}
