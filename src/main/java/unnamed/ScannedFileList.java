/*
 * Binds paths to thumbnail cells and routes cell taps and long taps back through onPageClicked and
 * itemClickListener. Selection is kept as a list of checked paths, which each bind reads again.
 * Changes to the lists must be followed by one of the notify methods for the grid to redraw.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.camera.scanner.pdfscanner.activity.ScannedActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The page grid of a document: one thumbnail per page path, numbered from 1. In selection mode
 * each page shows a check box and a tap checks or unchecks it. The lists are never replaced, so
 * the page pager can share paths.
 */
public final class ScannedFileList extends RecyclerView.Adapter<ScannedFileList.PageHolder> {
    public final ScannedActivity activity;
    public ItemClickListener itemClickListener;
    /**
     * List order is page order; the cell at position p shows the number p+1.
     */
    public final ArrayList<String> paths = new ArrayList<>();
    /**
     * Holds paths, not positions, so a checked page stays checked after it is moved; equal paths
     * would share one check state.
     */
    public final ArrayList<String> checkedItems = new ArrayList<>();
    public boolean selectionMode;
    public boolean reorderEnabled = true;

    public ScannedFileList(ScannedActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @Override
    public PageHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutResources.item_scanned_page, parent, false);
        return new PageHolder(view, this);
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        String path = paths.get(position);
        holder.numberView.setText(String.valueOf(position + 1));
        holder.checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        holder.checkBox.setChecked(checkedItems.contains(path));
        // Holders are reused, so the old thumbnail is cleared first; otherwise a previous page
        // would show until the new image loads.
        holder.imageView.setImageDrawable(null);
        holder.path = path;
        // Decoded at 360x480, the same size PageHolder reports through getWidth and getHeight.
        ImageRequest request = ImageLoader.with(activity).asBitmap().load(path).resize(360, 480);
        request.into(holder, null, request, Runnable::run);
    }

    public Object getItem(int position) {
        // Any out-of-range position, including -1 from an unbound holder, gives null.
        return position >= 0 && position < paths.size() ? paths.get(position) : null;
    }

    public int getPageCount() {
        return paths.size();
    }

    public void setReorderEnabled(boolean enabled) {
        reorderEnabled = enabled;
    }

    /** Off also empties the selection. */
    public void setMultiSelect(boolean on) {
        selectionMode = on;
        if (!on) {
            checkedItems.clear();
        }
        // Every cell is redrawn because every check box changes visibility.
        notifyDataSetChanged();
    }

    /** Draws every page again; clearSelection also unchecks them and allows reordering again. */
    public void refresh(boolean clearSelection) {
        if (clearSelection) {
            checkedItems.clear();
            reorderEnabled = true;
        }
        notifyDataSetChanged();
    }

    public void notifyChanged() {
        notifyDataSetChanged();
    }

    /** The pages become items; with append they come after the pages already there. */
    public void setItems(ArrayList items, boolean append) {
        if (!append) {
            paths.clear();
        }
        addItems(items, true);
    }

    public void addItems(ArrayList items, boolean notify) {
        for (Object item : items) {
            // String.valueOf turns a null item into the text "null".
            paths.add(String.valueOf(item));
        }
        // With notify false, callers can add in bulk and redraw once; neither the grid nor the
        // empty view changes.
        if (notify) {
            notifyDataSetChanged();
            activity.setVisibilitySafe(paths.isEmpty() ? View.VISIBLE : View.GONE, activity.emptyView);
        }
    }

    /**
     * Unlike addItems, this never updates the empty view.
     */
    public void addPath(String path, boolean notify) {
        paths.add(path);
        if (notify) {
            notifyDataSetChanged();
        }
    }

    /** Drag step: the page at from moves to to. */
    public boolean moveItem(int from, int to) {
        // Out-of-range moves change nothing and return false.
        if (from < 0 || to < 0 || from >= paths.size() || to >= paths.size()) {
            return false;
        }
        // Neighbouring swaps carry the page along: moving 0 to 2 in [A,B,C] gives [B,A,C] and then
        // [B,C,A], which matches the single notifyItemMoved call.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(paths, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(paths, i, i - 1);
            }
        }
        notifyItemMoved(from, to);
        return true;
    }

    public void onPageClicked(int position) {
        String path = (String) getItem(position);
        if (path == null) {
            return;
        }
        if (selectionMode) {
            // remove returns false when the path was not checked, so one tap toggles the page.
            if (!checkedItems.remove(path)) {
                checkedItems.add(path);
            }
            notifyItemChanged(position);
        }
        // The listener is called in both modes, after the toggle, so it sees the new checked set.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    public static final class PageHolder extends RecyclerView.ViewHolder implements ImageRequest.Target, View.OnClickListener, View.OnLongClickListener {
        public final ScannedFileList adapter;
        public final ImageView imageView;
        public final CheckBox checkBox;
        public final TextView numberView;
        public String path;

        public PageHolder(View view, ScannedFileList adapter) {
            super(view);
            this.adapter = adapter;
            imageView = view.findViewById(ViewIds.image);
            checkBox = view.findViewById(ViewIds.checkbox);
            numberView = view.findViewById(ViewIds.text);
            // Taps on the box go to the cell's listener, so checkedItems is changed only through
            // onPageClicked.
            checkBox.setClickable(false);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public int getWidth() {
            return 360;
        }

        @Override
        public int getHeight() {
            return 480;
        }

        @Override
        public void onResourceReady(Bitmap bitmap) {
            imageView.setImageBitmap(bitmap);
        }

        @Override
        public void onLoadFailed(Throwable error) {
            imageView.setImageDrawable(null);
        }

        @Override
        public void onClick(View v) {
            // An unbound holder gives -1, which getItem maps to null, so the tap is dropped.
            adapter.onPageClicked(getBindingAdapterPosition());
        }

        @Override
        public boolean onLongClick(View v) {
            if (adapter.itemClickListener != null && getBindingAdapterPosition() >= 0) {
                adapter.itemClickListener.onItemLongClick(getBindingAdapterPosition(), v);
            }
            // The long tap is consumed even when no listener is set.
            return true;
        }
    }
}
