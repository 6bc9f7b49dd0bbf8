/*
 * A recycler row holder that looks up the icon, name, description and "more" views once, at
 * construction. Binding code can then set them without repeated view lookups.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemHolder extends RecyclerHolder {

    public final ImageView icon;
    public final TextView name;
    public final TextView desc;
    public final View more;

    public ItemHolder(View itemView) {
        super(itemView);
        this.icon = itemView.findViewById(ViewIds.icon);
        this.name = itemView.findViewById(ViewIds.name);
        this.desc = itemView.findViewById(ViewIds.desc);
        this.more = itemView.findViewById(ViewIds.more);
    }
}
