/*
 * Constant state for ViewStateDrawable that holds two maps and hands itself to every drawable
 * created by newDrawable. A state built from another state starts with the very same map objects;
 * copyState replaces them with their clone() results.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ViewStateDrawableState extends BaseDrawableState {
    public static final int NO_STATE = 0;

    public LongKeyMap pathState;
    public IntKeyMap fillState;

    public ViewStateDrawableState(ViewStateDrawableState viewStateDrawableState, ViewStateDrawable drawable, Resources resources) {
        super(viewStateDrawableState, drawable, resources);
        // With shared references, a change made to a map through either state shows in both until
        // copyState runs.
        if (viewStateDrawableState != null) {
            this.pathState = viewStateDrawableState.pathState;
            this.fillState = viewStateDrawableState.fillState;
        } else {
            this.pathState = new LongKeyMap();
            this.fillState = new IntKeyMap();
        }
    }

    @Override
    public final void copyState() {
        this.pathState = this.pathState.clone();
        this.fillState = this.fillState.clone();
    }

    @Override
    public final Drawable newDrawable() {
        return new ViewStateDrawable(this, null);
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        return new ViewStateDrawable(this, resources);
    }
}
