// Stand-in for a renamed RecyclerView.Adapter: compile-level only.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAdapter {
    public abstract int getItemCount();

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType);
}
