/*
 * Base adapter that keeps its items in one ArrayList, which is also the lock. Every read and write
 * holds it, so background threads can replace the list while the main thread reads. Each mutator
 * takes a notify flag: true tells RecyclerView at once and must be used on the main thread, false
 * leaves the views stale until refresh or reload. The loading, filtering and multiSelect flags are
 * only stored here for subclasses to use.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items, which background loads may replace. The list is
 * swapped under the adapter's lock; the views follow on the next notify.
 */
public abstract class ListAdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * The lock for every access. Code outside this class that touches items directly must
     * synchronize on it too.
     */
    public final ArrayList items = new ArrayList();
    public ItemClickListener clickListener;
    public boolean multiSelect;
    /**
     * Starts true, and only setLoading changes it.
     */
    public boolean loading = true;
    public boolean filtering;

    public ListAdapterBase(Context context) {
        this.context = context;
    }

    public int size() {
        synchronized (this.items) {
            return this.items.size();
        }
    }

    @Override
    public int getItemCount() {
        return size();
    }

    public Object getItem(int position) {
        synchronized (this.items) {
            // An out-of-range position returns null instead of throwing.
            return position >= 0 && position < this.items.size() ? this.items.get(position) : null;
        }
    }

    // Replaces the items; notify tells the views at once (only on the main thread), else a later
    // refresh() does.
    public void setItems(List list, boolean notify) {
        // Clear and add happen under one lock, so a reader never sees a half-filled list. A null
        // list leaves it empty.
        synchronized (this.items) {
            this.items.clear();
            if (list != null) {
                this.items.addAll(list);
            }
        }
        // The notification is sent after the lock is released, so RecyclerView's callbacks don't
        // run while the lock is held.
        if (notify) {
            notifyDataSetChanged();
        }
    }

    public void addItem(int position, Object item, boolean notify) {
        synchronized (this.items) {
            // The index is clamped to 0..size; for example, position 10 on 3 items appends at
            // index 3.
            this.items.add(Math.max(0, Math.min(position, this.items.size())), item);
        }
        if (notify) {
            notifyItemInserted(position);
        }
    }

    public void replaceItem(int position, Object item, boolean notify) {
        synchronized (this.items) {
            // An out-of-range position is a silent no-op and sends no notification.
            if (position < 0 || position >= this.items.size()) {
                return;
            }
            this.items.set(position, item);
        }
        if (notify) {
            notifyItemChanged(position);
        }
    }

    public Object removeItem(int position, boolean notify) {
        Object removed;
        synchronized (this.items) {
            // An out-of-range position returns null without notifying, so a null return also means
            // nothing changed.
            if (position < 0 || position >= this.items.size()) {
                return null;
            }
            removed = this.items.remove(position);
        }
        if (notify) {
            notifyItemRemoved(position);
        }
        return removed;
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Does the same as refresh: a full data set change.
     */
    public void reload() {
        notifyDataSetChanged();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setFiltering(boolean filtering) {
        this.filtering = filtering;
    }
}
