// Stand-in for ItemTouchHelper's RecoverAnimation (renamed): the animation of an item back to its place.
package unnamed;

import android.animation.ValueAnimator;

import androidx.recyclerview.widget.RecyclerView;

public final class RecoverAnimation {
    public final ValueAnimator animator;
    public final RecyclerView.ViewHolder viewHolder;

    public RecoverAnimation(ValueAnimator animator, RecyclerView.ViewHolder viewHolder) {
        this.animator = animator;
        this.viewHolder = viewHolder;
    }
}
