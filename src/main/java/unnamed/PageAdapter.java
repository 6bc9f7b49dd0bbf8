/*
 * Binds one full-screen ImageView per page path and loads each image at the current screen size,
 * with the holder itself as the load target. refresh, the PageOptions method, simply redraws every
 * page. Changes made to the shared path list show only after refresh is called.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The document's page pager: each page image at screen size. The path list is the grid's own. */
public final class PageAdapter extends RecyclerView.Adapter<PageAdapter.Holder> implements PageOptions {
    public final Context context;
    /**
     * The list is stored as passed, not copied, so getItemCount follows any change made to it
     * elsewhere.
     */
    public final ArrayList paths;

    public PageAdapter(Context context, ArrayList paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @Override
    public Holder onCreateViewHolder(RecyclerView parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new Holder(image);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ImageView image = (ImageView) holder.itemView;
        // Clears the previous picture first, so a recycled holder does not show an old page while
        // the new one loads.
        image.setImageDrawable(null);
        // The screen size is refreshed on every bind, so the requested size follows the current
        // screen.
        Curve.updateScreenSize(context);
        ScreenSize size = Curve.screenSize;
        ImageRequest request = ImageLoader.with(context).asBitmap().load(paths.get(position)).resize(size.width, size.height);
        request.into(holder, null, request, Runnable::run);
    }

    public static final class Holder extends RecyclerView.ViewHolder implements ImageRequest.Target {
        public Holder(ImageView itemView) {
            super(itemView);
        }

        @Override
        public int getWidth() {
            return 0;
        }

        @Override
        public int getHeight() {
            return 0;
        }

        @Override
        public void onResourceReady(android.graphics.Bitmap bitmap) {
            ((ImageView) itemView).setImageBitmap(bitmap);
        }

        /**
         * A failed load leaves the page blank rather than keeping whatever the holder showed
         * before.
         */
        @Override
        public void onLoadFailed(Throwable error) {
            ((ImageView) itemView).setImageDrawable(null);
        }
    }
}
