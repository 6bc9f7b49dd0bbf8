package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.SparseArray;
import android.view.View;

import com.camera.scanner.pdfscanner.model.PageItem;
import com.scanlibrary.ScanActivity;

import java.lang.ref.SoftReference;

/**
 * Receives a FilterItemFragment's page image: crops and turns it as the page will be saved, keeps
 * it in the editor's cache and shows it with the page's filters.
 */
public final class FilterBitmapTarget implements ImageRequest.Target {
    public final FilterItemFragment fragment;

    public FilterBitmapTarget(FilterItemFragment fragment) {
        this.fragment = fragment;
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
        PageItem page = fragment.pageItem;
        Bitmap shown = bitmap;
        if (page != null && page.cropPoints != null && page.cropPoints.length == 8) {
            shown = ScanActivity.a(shown, page.cropPoints, page.scanFlag);
        }
        if (page != null && page.rotation % 360 != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(page.rotation);
            shown = Bitmap.createBitmap(shown, 0, 0, shown.getWidth(), shown.getHeight(), matrix, true);
        }
        if (fragment.listener instanceof PageEditorFragment) {
            SparseArray cache = ((PageEditorFragment) fragment.listener).bitmapCache;
            cache.put(fragment.position, new SoftReference<>(shown));
        }
        if (fragment.gpuImageView != null) {
            fragment.displayBitmap(shown);
        }
    }

    @Override
    public void onLoadFailed(Throwable error) {
        if (fragment.progressView != null) {
            fragment.progressView.setVisibility(View.GONE);
        }
    }
}
