// Stand-in for AndroidX's ViewCompat insets dispatch under its obfuscated name (TypedHolder kind 8): compile-level.
package unnamed;

import android.view.View;

public final class zb5 {

    public static ui5 n(View view, ui5 insets) {
        return insets;
    }

    public static ui5 b(View view, ui5 insets) {
        return insets;
    }
}
