// Stand-in for ItemTouchHelper's RecoverAnimation (renamed): the animation of an item back to its place.
package unnamed;

import android.animation.ValueAnimator;

import androidx.recyclerview.widget.o;

public final class RecoverAnimation {
    public final ValueAnimator animator;
    public final o viewHolder;

    public RecoverAnimation(ValueAnimator animator, o viewHolder) {
        this.animator = animator;
        this.viewHolder = viewHolder;
    }
}
