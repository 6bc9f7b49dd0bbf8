// Stand-in for a state-driven Drawable (library internal, TargetRunnable kind 3): compile-level.
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class StateDrawable extends Drawable {

    public void update(boolean force) {
    }
}
