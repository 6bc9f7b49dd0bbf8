// Stand-in for a renamed AndroidX internal: compile-level only.
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public abstract class BaseDrawableState extends Drawable.ConstantState {
    public BaseDrawableState(BaseDrawableState state, Drawable owner, Resources resources) {
    }

    public void copyState() {
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }
}
