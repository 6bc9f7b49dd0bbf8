// Stand-in for ItemTouchHelper's gesture listener (renamed): a long press on an item starts its drag.
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ItemTouchHelper helper;
    public boolean active = true;

    public GestureListener(ItemTouchHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        RecyclerView recyclerView = helper.recyclerView;
        if (!active || recyclerView == null || !helper.callback.isLongPressDragEnabled()) {
            return;
        }
        View view = recyclerView.findChildViewUnder(event.getX(), event.getY());
        RecyclerView.ViewHolder holder = view == null ? null : recyclerView.getChildViewHolder(view);
        // Unlike ItemTouchHelper, the holder's drag flags are not checked before the drag starts.
        if (holder != null && holder.getBindingAdapterPosition() >= 0) {
            helper.startDrag(holder);
        }
    }
}
