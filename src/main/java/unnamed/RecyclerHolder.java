/*
 * Adds nothing to RecyclerView.ViewHolder; it gives the app's row holders, such as
 * PickerViewHolder, one shared base type.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's list row holders.
 */
public class RecyclerHolder extends RecyclerView.ViewHolder {

    public RecyclerHolder(View itemView) {
        super(itemView);
    }
}
