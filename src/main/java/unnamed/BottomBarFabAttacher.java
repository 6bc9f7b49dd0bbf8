/*
 * When the floating action button finishes hiding, it is moved sideways to the offset the bottom
 * app bar reports for the stored index and then shown again with animation, using a listener built
 * on this object.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomBarFabAttacher extends FabAnimationListener {
    public final BottomAppBar bottomAppBar;
    public final int index;

    public BottomBarFabAttacher(final BottomAppBar bottomAppBar, final int index) {
        super();
        this.bottomAppBar = bottomAppBar;
        this.index = index;
    }

    @Override
    public final void onHidden(final FloatingActionButton floatingActionButton) {
        floatingActionButton.setTranslationX(this.bottomAppBar.getFabTranslationX(this.index));
        floatingActionButton.show(new BottomBarAnimationListener(this), true);
    }
}
