// Stand-in for a renamed androidx.core Insets: compile-level only.
package unnamed;

import android.graphics.Insets;

public class InsetsCompat {
    public Insets toInsets() {
        return null;
    }
}
