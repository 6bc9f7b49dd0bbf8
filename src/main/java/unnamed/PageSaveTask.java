/*
 * Runs twice on the same object. The first pass, off the UI thread, rewrites every page file and
 * then sets saved and posts this task to the UI thread. The second pass closes the viewer and
 * redraws. Each page is loaded at screen size through a RequestFuture, cropped when it has all
 * eight corner values, run through ImageFilters with the page's settings, and written as a JPEG at
 * quality 95.
 */
package unnamed;

import android.graphics.Bitmap;

import com.camera.scanner.pdfscanner.activity.ScannedActivity;
import com.camera.scanner.pdfscanner.model.PageItem;
import com.scanlibrary.ScanActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Saves pages edited on the document screen, on a background thread. Each page is cropped and
 * filtered again from its uncropped original ("<page>.0", made from the page when missing) and
 * written over the page; then, on the UI thread, the viewer closes and the pages show again.
 */
public final class PageSaveTask implements Runnable {
    public final ScannedActivity activity;
    public final ArrayList<PageItem> pages;
    public boolean saved;

    public PageSaveTask(ScannedActivity activity, ArrayList<PageItem> pages) {
        this.activity = activity;
        this.pages = pages;
    }

    @Override
    public void run() {
        if (saved) {
            // When PermissionChecker.isUsable is false, the UI pass does nothing at all.
            if (PermissionChecker.isUsable(activity)) {
                activity.hideDialog();
                // Leaves the viewer and the filter editor over the page pager.
                while (activity.getSupportFragmentManager().findFragmentByTag(PageViewerFragment.class.getSimpleName()) != null && activity.getSupportFragmentManager().popBackStack()) {
                }
                activity.refreshAfterChange();
                if (activity.adapter != null) {
                    activity.adapter.notifyChanged();
                }
            }
            return;
        }
        Curve.updateScreenSize(activity);
        ScreenSize size = Curve.screenSize;
        for (PageItem page : pages) {
            try {
                String source = page.source;
                // A page may name either file of the pair. For example, "p1.jpg.0" and "p1.jpg"
                // both give target p1.jpg and raw p1.jpg.0.
                boolean isRaw = source.endsWith(".0");
                File target = new File(isRaw ? source.substring(0, source.length() - 2) : source);
                File raw = isRaw ? new File(source) : new File(source + ".0");
                // The first save keeps the current page file as the original, so later saves start
                // from the uncropped image instead of cropping an already cropped one.
                if (!raw.exists()) {
                    FileUtils.copy(target, raw);
                }
                RequestFuture future = new RequestFuture(size.width, size.height);
                BitmapRequest request = ImageLoader.with(activity).asBitmap();
                request.load(raw.getPath());
                request.into(future, future, request, Runnable::run);
                // Waits on the future for the loaded bitmap, so this pass must not run on the UI
                // thread.
                Bitmap bitmap = (Bitmap) future.get();
                float[] corners = page.cropPoints;
                // Crops only with exactly eight values, four x,y corner pairs. Otherwise the full
                // image is filtered.
                if (corners != null && corners.length == 8) {
                    bitmap = ScanActivity.a(bitmap, corners, page.scanFlag);
                }
                bitmap = ImageFilters.apply(activity, bitmap, page);
                try (FileOutputStream out = new FileOutputStream(target)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
                }
            } catch (Throwable e) {
                // Any failure skips only that page and the loop goes on to the next. A collection
                // is requested before the next page loads.
                System.gc();
            }
        }
        // saved is set before the repost, so the same object takes the UI branch when it runs
        // again.
        saved = true;
        activity.runOnUiThread(this);
    }
}
