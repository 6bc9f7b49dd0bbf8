/*
 * Static helpers a caller applies to an AdRecyclerView: isEmpty decides whether there is anything
 * to show, and showFirstAd jumps back to the first row.
 */
package androidx.appcompat.mad.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list of ads that hides itself while it has nothing to show (TargetRunnable kind 5).
 */
public class AdRecyclerView extends RecyclerView {

    public AdRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing to show: no adapter, or an empty one. */
    public static boolean isEmpty(AdRecyclerView view) {
        Adapter adapter = view.getAdapter();
        // A missing adapter counts as empty, the same as an adapter with zero items.
        return adapter == null || adapter.getItemCount() == 0;
    }

    /** Shows the first ad. */
    public static void showFirstAd(AdRecyclerView view) {
        view.scrollToPosition(0);
    }
}
