// Stand-in for AndroidX's LinearLayoutManager: RecyclerView items in one column (vertical) or one row (horizontal).
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    final int orientation;
    final boolean reverseLayout;

    public LinearLayoutManager(Context context) {
        this(context, 1, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // Not checked here; AndroidX throws on an invalid orientation.
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }
}
