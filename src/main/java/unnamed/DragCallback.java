package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.camera.scanner.pdfscanner.activity.ScannedActivity;

/**
 * Reordering the document's pages by drag. A drag starts outside selection mode, or while
 * reordering is on; each step moves the page in the grid's list. The order reaches the data file
 * when the screen is left (ScannedActivityTask kind 0).
 */
public final class DragCallback extends ItemTouchHelper.Callback {
    public final ScannedActivity activity;

    public DragCallback(ScannedActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        ScannedFileList adapter = activity.adapter;
        return adapter != null && (adapter.reorderEnabled || !adapter.selectionMode);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        ScannedFileList adapter = activity.adapter;
        return adapter != null && adapter.moveItem(from.getBindingAdapterPosition(), to.getBindingAdapterPosition());
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        if (activity.adapter != null) {
            activity.adapter.notifyChanged();
        }
    }
}
