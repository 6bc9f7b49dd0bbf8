/*
 * A row holder that routes its own clicks. Rather than holding an adapter reference, it finds the
 * adapter at click time by climbing the view tree.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A picker row: a tap goes to the MediaAdapter of the RecyclerView that shows it.
 */
public class PickerViewHolder extends RecyclerHolder {

    public PickerViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this::onRowClicked);
    }

    private void onRowClicked(View view) {
        ViewParent parent = view.getParent();
        // The row may sit inside wrapper views, so ancestors are walked until the first
        // RecyclerView or the root.
        while (parent != null && !(parent instanceof RecyclerView)) {
            parent = parent.getParent();
        }
        // A detached row, or a list with another adapter type, ignores the tap.
        if (parent != null && ((RecyclerView) parent).getAdapter() instanceof MediaAdapter) {
            ((MediaAdapter) ((RecyclerView) parent).getAdapter()).performClick(this, view);
        }
    }
}
