// Stand-in for a renamed androidx.core ViewPropertyAnimatorListener: compile-level only.
package unnamed;

import android.view.View;

public interface ViewAnimationListener {
    void onAnimationStart(View view);

    void onAnimationEnd(View view);

    void onAnimationCancel(View view);
}
