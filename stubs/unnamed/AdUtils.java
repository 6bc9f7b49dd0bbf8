// Stand-in for an R8-merged ConstraintLayout static helper (CustomSupport.setInterpolatedValue): compile-level only.
package unnamed;

import android.view.View;

public final class AdUtils {
    public static void applyValues(PropertyHolder holder, View view, float[] values) {
    }
}
