/*
 * Keeps its own list of page paths as strings and shows each as a thumbnail with a 1-based number.
 * Images load at 360 by 480 into the holder, which is also the load target and reports the same
 * size. setItems replaces the whole list and redraws only when asked.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** A document's pages as numbered thumbnails (the folder chooser's document preview). */
public final class PagePathAdapter extends RecyclerView.Adapter<PagePathAdapter.Holder> {
    public final Context context;
    public final ArrayList<String> paths = new ArrayList<>();
    public boolean loading = true;

    public PagePathAdapter(Context context) {
        this.context = context;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Each item becomes text through String.valueOf, so a null entry becomes the path "null"
     * rather than throwing.
     */
    public void setItems(ArrayList items, boolean notify) {
        paths.clear();
        for (Object item : items) {
            paths.add(String.valueOf(item));
        }
        // With notify false, the caller must notify the adapter itself. Until then the rows are
        // stale while getItemCount already reports the new size.
        if (notify) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @Override
    public Holder onCreateViewHolder(RecyclerView parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(LayoutResources.item_scanned_page, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Numbers start at 1, so position 0 shows 1.
        holder.numberView.setText(String.valueOf(position + 1));
        // Clears the previous thumbnail, so a recycled row does not show another page while the
        // new one loads.
        holder.imageView.setImageDrawable(null);
        ImageRequest request = ImageLoader.with(context).asBitmap().load(paths.get(position)).resize(360, 480);
        request.into(holder, null, request, Runnable::run);
    }

    public static final class Holder extends RecyclerView.ViewHolder implements ImageRequest.Target {
        public final ImageView imageView;
        public final TextView numberView;

        public Holder(View view) {
            super(view);
            imageView = view.findViewById(ViewIds.image);
            numberView = view.findViewById(ViewIds.text);
            // The check box in the shared item layout is hidden because this list only previews
            // pages.
            view.findViewById(ViewIds.checkbox).setVisibility(View.GONE);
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
    }
}
