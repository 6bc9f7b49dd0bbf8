/*
 * Acts as the load target for one page bound into a PageViewHolder. A result is used only while
 * this task is still the holder's current task, so a late result for a holder rebound to another
 * page is dropped.
 */
package unnamed;

import android.graphics.Bitmap;

import com.camera.scanner.pdfscanner.model.PageItem;

/** Puts a page's loaded image into its holder, then its corners (ObjectArgRunnable kind 25). */
public final class PageBindTask implements ImageRequest.Target {
    public final PageItem page;
    public final PageViewHolder holder;

    public PageBindTask(PageItem page, PageViewHolder holder) {
        this.page = page;
        this.holder = holder;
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
    public void onResourceReady(Bitmap bitmap) {
        if (holder.task != this) {
            return;
        }
        holder.imageView.setImageBitmap(bitmap);
        // The crop view gets the bitmap's pixel size before the corners are placed, so they line
        // up with the real image.
        holder.cropView.setImageSize(bitmap.getWidth(), bitmap.getHeight());
        new ObjectArgRunnable(25, this, bitmap).run();
    }

    @Override
    public void onLoadFailed(Throwable error) {
        if (holder.task == this) {
            holder.imageView.setImageDrawable(null);
            // On failure the crop corners are cleared along with the image.
            holder.cropView.setListPoint(null);
        }
    }
}
