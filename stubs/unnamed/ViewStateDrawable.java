// Stand-in for a renamed AndroidX internal: compile-level only.
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;

public final class ViewStateDrawable extends ColorDrawable {
    public ViewStateDrawable(ViewStateDrawableState state, Resources resources) {
    }
}
