/*
 * Binds each page of the viewer: the frame is turned by the page's rotation, the old crop points
 * are cleared, and the image is loaded at screen size into a PageBindTask tied to the holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.camera.scanner.pdfscanner.model.PageItem;

import java.util.ArrayList;

/** The page viewer's pages: each image at screen size, turned by its rotation, with its crop frame. */
public final class CropPageAdapter extends RecyclerView.Adapter<PageViewHolder> {
    public final PageViewerFragment fragment;
    public final ArrayList<PageItem> pages;

    public CropPageAdapter(PageViewerFragment fragment, ArrayList<PageItem> pages) {
        this.fragment = fragment;
        this.pages = pages;
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    @Override
    public PageViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutResources.item_page_view, parent, false);
        return new PageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PageViewHolder holder, int position) {
        PageItem page = pages.get(position);
        // The rotation is set on the frame that holds both the image and the crop view, so both
        // turn together.
        holder.frame.setRotation(page.rotation);
        // Holders are recycled, so points left from a previous page must be cleared before the new
        // image arrives.
        holder.cropView.setListPoint(null);
        PageBindTask task = new PageBindTask(page, holder);
        // The holder keeps its current task, so the page it shows can be tied to the latest bind.
        holder.task = task;
        // The screen size is read again on each bind, so a size change since the last bind is
        // picked up.
        Curve.updateScreenSize(fragment.activity);
        ScreenSize size = Curve.screenSize;
        ImageRequest request = ImageLoader.with(fragment.activity).asBitmap().load(page.source).resize(size.width, size.height);
        // The request, sized to the screen, is handed to the task and run on the default executor.
        request.into(task, null, request, TaskExecutors.DEFAULT);
    }
}
