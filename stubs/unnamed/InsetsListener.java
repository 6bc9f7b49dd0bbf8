// Stands in for the window-insets listeners of androidx.core/Material, picked by kind (24 = navigation bar view).
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public InsetsListener(Object target, int kind) {
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return insets;
    }
}
