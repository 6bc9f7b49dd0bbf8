/*
 * Linear layout manager that never scrolls vertically and catches any Throwable thrown while
 * laying out children. A failing layout pass leaves the list partly laid out instead of crashing.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SafeLinearLayoutManager extends LinearLayoutManager {
    @Override
    public final boolean canScrollVertically() {
        return false;
    }

    @Override
    public final void onLayoutChildren(final RecyclerView.Recycler recycler, final RecyclerState state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Throwable ignore) {
            // ignore
        }
    }

    protected SafeLinearLayoutManager() {
        super(null);
    }
}
