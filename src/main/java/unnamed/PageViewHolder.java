/*
 * Holds the views of one pager item, looked up once by id in the constructor so binding code
 * reuses them, and keeps in task the load the item is waiting on.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** One page in the page viewer: the image and its crop frame, in a frame that turns with the page. */
public final class PageViewHolder extends RecyclerView.ViewHolder {
    public final View frame;
    public final ImageView imageView;
    public final PolygonView cropView;
    /** The load this holder waits for; older loads are dropped. */
    public PageBindTask task;

    public PageViewHolder(View itemView) {
        super(itemView);
        // Each lookup returns null if the inflated layout has no view with that id.
        frame = itemView.findViewById(ViewIds.content);
        imageView = itemView.findViewById(ViewIds.image);
        cropView = itemView.findViewById(ViewIds.polygon);
    }
}
