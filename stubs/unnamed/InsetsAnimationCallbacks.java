// Stand-in for a renamed androidx.core WindowInsetsAnimationCompat.Impl21 dispatch: compile-level only.
package unnamed;

import android.view.View;

public final class InsetsAnimationCallbacks {
    public static void dispatchOnEnd(View view) {
    }
}
