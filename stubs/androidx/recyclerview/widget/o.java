// Stand-in for an obfuscated AndroidX RecyclerView ViewHolder kind (androidx.recyclerview.widget.o).
package androidx.recyclerview.widget;

import android.view.View;

public abstract class o extends RecyclerView.ViewHolder {
    public o(View itemView) {
        super(itemView);
    }

    // getBindingAdapterPosition: the item position this holder was last bound to, -1 when it shows none.
    public final int d() {
        return position;
    }
}
