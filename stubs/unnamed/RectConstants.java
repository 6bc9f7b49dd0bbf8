// Stand-in for a renamed CameraX rect constants holder: compile-level only.
package unnamed;

import android.graphics.RectF;

public final class RectConstants {
    public static final RectF NORMALIZED = null;
}
