// Stand-in for a renamed androidx.core WindowInsets.Builder call: compile-level only.
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class InsetsBuilderCompat {
    public static void setInsets(WindowInsets.Builder builder, int type, Insets insets) {
    }
}
