// Stand-in for a list auto-scroll helper (library internal, TargetRunnable kind 12): compile-level.
package unnamed;

import android.view.View;
import android.widget.ListView;

public class ListAutoScroller {
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public final ScrollRamp ramp = new ScrollRamp();
    public View targetView;
    public ListView listView;

    public boolean shouldAnimate() {
        return listView != null;
    }
}
