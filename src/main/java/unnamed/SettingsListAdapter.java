/*
 * Backs a single-choice list for a StyledPlayerControlView with one row per label, showing its
 * text, a check icon only at selectedIndex, and a click listener carrying the row position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class SettingsListAdapter extends RecyclerAdapter {
    public final StyledPlayerControlView playerView;
    /**
     * An int field starts at 0, so the first row shows as checked until this is changed.
     */
    public int selectedIndex;
    public final String[] labels;
    public final int[] values;

    public SettingsListAdapter(final StyledPlayerControlView playerView, final String[] labels, final int[] values) {
        super();
        this.playerView = playerView;
        this.labels = labels;
        this.values = values;
    }

    @Override
    public final int getItemCount() {
        return this.labels.length;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final SettingsViewHolder vh = (SettingsViewHolder)holder;
        final String[] labels = this.labels;
        if (position < labels.length) {
            vh.text.setText(labels[position]);
        }
        int visibility;
        if(this.selectedIndex == position) {
            visibility = View.VISIBLE;
        }
        else {
            // INVISIBLE keeps the icon's space so unchecked rows stay aligned.
            visibility = View.INVISIBLE;
        }
        vh.checkIcon.setVisibility(visibility);
        // A fresh listener on each bind holds the position this row shows now, since recycled
        // holders move between positions.
        vh.itemView.setOnClickListener(new SettingsClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final RecyclerView recyclerView, final int viewType) {
        // Giving the RecyclerView as parent with attachToRoot false resolves layout params while
        // leaving attachment to RecyclerView.
        return new SettingsViewHolder(LayoutInflater.from(this.playerView.getContext()).inflate(Layouts.exo_styled_sub_settings_list_item, recyclerView, false));
    }
}
