// Stand-in for a renamed androidx.core WindowInsetsAnimationCompat.Impl: compile-level only.
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

public class InsetsAnimationImpl {
    public void setFraction(float fraction) {
    }

    public static Interpolator SHOW_IME_INTERPOLATOR;
    public static Interpolator HIDE_IME_INTERPOLATOR;
    public static Interpolator DEFAULT_INTERPOLATOR;

    public static WindowInsets forwardToView(View view, WindowInsets insets) {
        return insets;
    }

    public static InsetsAnimationListener getAnimationListener(View view) {
        return null;
    }

    public static void dispatchOnPrepare(View view, WindowInsets insets, boolean stopDispatch) {
    }

    public long getDurationMillis() {
        // Always 0 here, unlike androidx.core, which returns the duration the animation was
        // created with.
        return 0;
    }
}
