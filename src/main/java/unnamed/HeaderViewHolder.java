/*
 * Holds the title TextView of a search list section header, looked up once from the row view so
 * binding only has to set its text.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * A section title row of the search list.
 */
public final class HeaderViewHolder extends RecyclerHolder {
    public final TextView titleView;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        this.titleView = itemView.findViewById(ViewIds.title);
    }
}
