// Stand-in for a renamed AndroidX internal: compile-level only.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Every offset is 0 here, whereas AndroidX reads them from the layout manager.
 */
public class LayoutHelper implements LayoutManagerHandle {
    public int orientation;
    public ViewGroup layoutManager;

    public int getEndOffset() {
        return 0;
    }

    public int getChildStart(View child) {
        return 0;
    }

    public int getChildEnd(View child) {
        return 0;
    }
}
