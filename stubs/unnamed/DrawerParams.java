// Stand-in for DrawerLayout's child layout params (library internal, TargetRunnable kind 14): compile-level.
package unnamed;

import android.view.ViewGroup;

public class DrawerParams extends ViewGroup.LayoutParams {
    public boolean peeking;

    public DrawerParams(int width, int height) {
        super(width, height);
    }
}
