// Stand-in for AndroidX's OnApplyWindowInsetsListener (TypedHolder kind 8): compile-level.
package unnamed;

import android.view.View;

public interface OnApplyInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
