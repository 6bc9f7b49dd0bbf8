// Stand-in for a renamed Material shape CornerSize: compile-level only.
package unnamed;

import android.graphics.RectF;

public class CornerSpec {
    public float getCornerSize(RectF bounds) {
        return 0f;
    }
}
