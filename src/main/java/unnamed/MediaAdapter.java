/*
 * Holds the rows and the picked file paths shared by the picker's list adapters, plus the state of
 * one playing audio row. Subclasses create and bind rows. Taps reach performClick, which refreshes
 * selectionFull before the subclass and the listener react. selectItem keeps selectedPaths in step
 * with a check box and enforces maxSelectCount, while setPlayState and release keep playingIndex
 * on the one playing row. Item changes redraw only when notify is true, so callers can make
 * several changes and redraw once.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Base of the picker's media adapters: the items (MediaItem, CameraItem), the selected paths and
 * the multi-select state. A tap on a row goes to onItemClick, then to itemClickListener.
 */
public abstract class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final RequestManager requestManager;
    public final RequestOptions requestOptions;
    /**
     * Rows are untyped so one list can hold different row kinds; subclasses cast them on bind.
     */
    public final ArrayList<Object> items = new ArrayList<>();
    /**
     * Kept free of duplicates by setSelectedPaths and selectItem, in the order the paths were
     * picked.
     */
    public final ArrayList<String> selectedPaths = new ArrayList<>();
    public ItemClickListener itemClickListener;
    /**
     * With the default of 15, a 16th pick is refused and its check box is unchecked again.
     */
    public int maxSelectCount = 15;
    public boolean multiMode;
    // check boxes shown (multi mode)
    public boolean selectable;
    // order badges shown instead of check boxes (multi mode with numberSelected)
    public boolean previewMode;
    public boolean numberSelected;
    // set while a tap finds the selection at maxSelectCount and unchecks nothing
    public boolean selectionFull;
    public boolean stableIds;
    /**
     * -1 means no row is playing; otherwise this is an index into items.
     */
    public int playingIndex = -1;
    /**
     * Holds the last code passed to setPlayState: 0, 1 or 2.
     */
    public int playState;
    public AudioPlayer audioPlayer;

    public MediaAdapter(Context context, RequestManager requestManager, RequestOptions requestOptions) {
        this.context = context;
        this.requestManager = requestManager;
        this.requestOptions = requestOptions;
    }

    @Override
    public abstract RecyclerHolder onCreateViewHolder(RecyclerView recyclerView, int viewType);

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final Object getItem(int position) {
        // An out-of-range position, such as -1, gives null instead of throwing.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public final int size() {
        return items.size();
    }

    public final void add(Object item, boolean notify) {
        items.add(item);
        if (notify) {
            notifyDataChanged();
        }
    }

    /**
     * A null list adds nothing, but the list still redraws when notify is true.
     */
    public final void addAll(ArrayList list, boolean notify) {
        if (list != null) {
            items.addAll(list);
        }
        if (notify) {
            notifyDataChanged();
        }
    }

    public final void addItem(int index, Object item, boolean notify) {
        // The index is clamped: with 3 items, 10 inserts at 3 (the end) and -2 inserts at 0.
        items.add(Math.max(0, Math.min(index, items.size())), item);
        if (notify) {
            notifyDataChanged();
        }
    }

    public final void clearItems(boolean notify) {
        items.clear();
        // a playing row's index would point at another item
        release();
        if (notify) {
            notifyDataChanged();
        }
    }

    public final void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /**
     * Merges rather than replaces: paths already selected stay, and null or repeated paths are
     * skipped.
     */
    public final void setSelectedPaths(ArrayList<String> paths) {
        if (paths == null) {
            return;
        }
        for (String path : paths) {
            if (path != null && !selectedPaths.contains(path)) {
                selectedPaths.add(path);
            }
        }
    }

    public final void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
        selectable = multiMode;
        // Order badges need both flags, so numberSelected must be set before this call for it to
        // take effect.
        previewMode = multiMode && numberSelected;
        if (!multiMode) {
            selectionFull = false;
        }
        notifyDataChanged();
    }

    public final void setStableIds(boolean stableIds) {
        this.stableIds = stableIds;
    }

    /**
     * state: 0 stopped (the row no longer plays), 1 playing, 2 paused.
     */
    public final void setPlayState(int index, int state) {
        // Playing or paused moves playingIndex to index. Stopping clears it only when index is the
        // playing row, so stopping some other row leaves the playing row in place.
        if (state != 0) {
            playingIndex = index;
        } else if (index == playingIndex) {
            playingIndex = -1;
        }
        // playState is written on every call, whichever row index names.
        playState = state;
        // Only the named row is redrawn, so a row that loses playback must be redrawn by its own
        // call.
        if (index >= 0 && index < items.size()) {
            notifyItemChanged(index);
        }
    }

    public final void release() {
        if (audioPlayer != null) {
            audioPlayer.release();
        }
        playingIndex = -1;
    }

    /**
     * Follows the check box: a checked item is added unless maxSelectCount is reached, in which
     * case the box is unchecked again and selectionFull is set.
     */
    public final void selectItem(CheckBox checkBox, MediaItem item) {
        String path = item.path;
        if (checkBox.isChecked()) {
            // Ticking a path that is already selected changes nothing and clears selectionFull.
            if (!selectedPaths.contains(path)) {
                // Example: with 15 selected and a maximum of 15, a new tick is undone and
                // selectedPaths stays at 15.
                if (selectedPaths.size() >= maxSelectCount) {
                    checkBox.setChecked(false);
                    selectionFull = true;
                    return;
                }
                selectedPaths.add(path);
            }
        } else {
            selectedPaths.remove(path);
        }
        selectionFull = false;
    }

    // The order badges change with every pick.
    public final void updateSelection() {
        if (previewMode) {
            notifyDataChanged();
        }
    }

    public void onItemClick(RecyclerView.ViewHolder holder, View view, int position) {
    }

    public final void performClick(RecyclerView.ViewHolder holder, View view) {
        // This is the position at tap time. A row that is being removed or not yet laid out gives
        // -1, and the tap is dropped.
        int position = holder.getBindingAdapterPosition();
        if (position < 0) {
            return;
        }
        // Computed before onItemClick, so the subclass sees whether the list was already full;
        // selectItem may then overwrite the flag.
        selectionFull = multiMode && selectedPaths.size() >= maxSelectCount;
        onItemClick(holder, view, position);
        if (itemClickListener != null) {
            itemClickListener.onItemClicked(position);
        }
    }

    // A check box tapped directly has already been handled; the screen updates its counter.
    public final void onCheckClicked(RecyclerView.ViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        if (itemClickListener != null && position > -1) {
            itemClickListener.onItemClicked(position);
        }
    }
}
