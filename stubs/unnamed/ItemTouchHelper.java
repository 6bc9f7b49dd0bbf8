// Stand-in for AndroidX's ItemTouchHelper (renamed): long press starts a drag, moving over an item moves it there.
package unnamed;

import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ItemTouchHelper extends RecyclerView.ItemDecoration implements RecyclerView.OnChildAttachStateChangeListener {
    public final Callback callback;
    public RecyclerView recyclerView;
    public final TouchListener itemTouchListener = new TouchListener(this);
    public final ArrayList<RecoverAnimation> recoverAnimations = new ArrayList<>();
    /** The dragged item; null when none. */
    public RecyclerView.ViewHolder selected;
    /** The dragged item's current position. */
    public int selectedPosition = -1;
    public int activePointerId = -1;
    public VelocityTracker velocityTracker;
    public GestureListener gestureListener;
    public Delegate gestureDetector;
    public float swipeEscapeVelocity;
    public float maxSwipeEscapeVelocity;

    public ItemTouchHelper(Callback callback) {
        this.callback = callback;
    }

    public void startDrag(RecyclerView.ViewHolder holder) {
        // Records the holder with no checks, unlike AndroidX, which ignores the call when the
        // callback allows no drag or the holder's view is not a child of the attached
        // RecyclerView.
        selected = holder;
        selectedPosition = holder.getBindingAdapterPosition();
    }

    /** The finger is over (x, y): the dragged item moves to the item there. */
    public void dragOver(float x, float y) {
        if (selected == null || recyclerView == null) {
            return;
        }
        View view = recyclerView.findChildViewUnder(x, y);
        RecyclerView.ViewHolder holder = view == null ? null : recyclerView.getChildViewHolder(view);
        if (holder != null && holder.getBindingAdapterPosition() != selectedPosition && holder.getBindingAdapterPosition() >= 0) {
            int target = holder.getBindingAdapterPosition();
            if (callback.onMove(recyclerView, selected, holder)) {
                selectedPosition = target;
            }
        }
    }

    public void endDrag() {
        if (selected != null && recyclerView != null) {
            callback.clearView(recyclerView, selected);
        }
        selected = null;
        selectedPosition = -1;
        activePointerId = -1;
    }

    /** What the app decides about drags. */
    public abstract static class Callback {
        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to);

        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        }

        public boolean isLongPressDragEnabled() {
            return true;
        }
    }
}
