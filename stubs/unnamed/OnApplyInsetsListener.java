// Stand-in for AndroidX's OnApplyWindowInsetsListener (TypedHolder kind 8): compile-level.
package unnamed;

import android.view.View;

public interface OnApplyInsetsListener {
    ui5 onApplyWindowInsets(View view, ui5 insets);
}
