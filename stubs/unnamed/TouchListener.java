// Stand-in for ItemTouchHelper's item touch listener (renamed): feeds the gesture detector and drives the drag.
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class TouchListener implements RecyclerView.OnItemTouchListener {
    public final ItemTouchHelper helper;

    public TouchListener(ItemTouchHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        if (helper.gestureDetector != null) {
            ((GestureDetector) helper.gestureDetector.target).onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            helper.activePointerId = event.getPointerId(0);
        }
        return helper.selected != null;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        // Unlike ItemTouchHelper, moves here follow the first pointer rather than activePointerId,
        // and the gesture detector is not fed.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                helper.dragOver(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                helper.endDrag();
                break;
            default:
                break;
        }
    }
}
