// Stand-in for a renamed Material FloatingActionButton.OnVisibilityChangedListener: compile-level only.
package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabAnimationListener {
    public void onHidden(FloatingActionButton fab) {
    }
}
