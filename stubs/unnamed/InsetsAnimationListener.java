// Stand-in for a renamed AndroidX internal: compile-level only.
package unnamed;

import android.view.WindowInsets;

public class InsetsAnimationListener {
    public WindowInsets dispatchedInsets;
}
