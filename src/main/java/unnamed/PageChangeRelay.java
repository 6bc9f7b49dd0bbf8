/*
 * Page-change callback whose behaviour depends on mode. Mode 0, from the no-argument constructor,
 * fans scroll-state, scroll and selection events out to a list of callbacks. Mode 1 shows a
 * one-based page counter on a PagePreviewFragment. Other modes update a ScannedDetailFragment's
 * counter and, through its callback, mark the selected page in the ScannedActivity file list.
 * Scroll events do nothing in any mode except 0.
 */
package unnamed;

import com.camera.scanner.pdfscanner.activity.ScannedActivity;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

public final class PageChangeRelay implements PageChangeCallback {
    // 0 forwards to a list of callbacks, 1 updates a PagePreviewFragment, any other mode a ScannedDetailFragment
    public final int mode;
    /**
     * Holds the callback list in mode 0 and the fragment otherwise, and is cast according to mode
     * on each use.
     */
    public final Object target;

    /**
     * The fragment must match mode: PagePreviewFragment for 1 and ScannedDetailFragment for other
     * non-zero values. Mode 0 belongs to the no-argument constructor, because mode-0 paths cast
     * target to a List.
     */
    public PageChangeRelay(BaseFragment fragment, int mode) {
        this.mode = mode;
        this.target = fragment;
    }

    public PageChangeRelay() {
        this.mode = 0;
        // Mode 0 starts with an empty list of initial capacity three, and callbacks are called in
        // list order.
        this.target = new ArrayList<PageChangeCallback>(3);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        switch (this.mode) {
            case 0:
                try {
                    List<PageChangeCallback> list = (List)this.target;
                    for (PageChangeCallback callback : list)
                        callback.onPageScrollStateChanged(state);
                    return;
                } catch (ConcurrentModificationException concurrentModificationException) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", concurrentModificationException);
                }
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.mode) {
            case 0:
                try {
                    List<PageChangeCallback> list = (List)this.target;
                    for (PageChangeCallback callback : list)
                        callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    return;
                } catch (ConcurrentModificationException concurrentModificationException) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", concurrentModificationException);
                }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.mode) {
            case 1:
                // Converts the zero-based position to one-based for display, so position 0 shows
                // 1/pageCount.
                updateCounter(position + 1);
                return;
            case 0:
                try {
                    List<PageChangeCallback> list = (List)this.target;
                    for (PageChangeCallback callback : list)
                        callback.onPageSelected(position);
                    return;
                } catch (ConcurrentModificationException concurrentModificationException) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", concurrentModificationException);
                }
        }
        // Reached only for modes other than 0 and 1, and negative positions leave the counter and
        // selection untouched.
        if (position > -1) {
            updateCounter(position + 1);
            ScannedDetailCallback scannedDetailCallback = ((ScannedDetailFragment)this.target).callback;
            if (scannedDetailCallback != null) {
                // The callback is cast to ScannedActivity to reach its file-list adapter directly.
                ScannedActivity scannedActivity = (ScannedActivity)scannedDetailCallback;
                ScannedFileList scannedFileList = scannedActivity.adapter;
                if (scannedFileList != null) {
                    try {
                        // Turns multi-select off, then adds the selected page's path to
                        // checkedItems only if it is not already there. Any failure is ignored.
                        scannedFileList.selectionMode = false;
                        scannedFileList.setMultiSelect(false);
                        String str = (String)scannedFileList.getItem(position);
                        ArrayList arrayList = scannedFileList.checkedItems;
                        if (!(arrayList.contains(str))) {
                            arrayList.add(str);
                        }
                    } catch (Throwable throwable) {
                    }
                }
            }
        }
    }

    /**
     * Mode 1 prints page/pageCount without any bounds check. For the detail fragment, page 3 with
     * five paths shows 3/5, and an empty path list shows 0/0. Errors while reading the list or
     * setting the text are ignored.
     */
    public final void updateCounter(int page) {
        switch (this.mode) {
            case 1:
                PagePreviewFragment previewFragment = (PagePreviewFragment)this.target;
                previewFragment.pageText.setText(page + "/" + previewFragment.pageCount);
                break;
            default:
                try {
                    int size = ((ScannedDetailFragment)this.target).pagePaths.size();
                    ((ScannedDetailFragment)this.target).pageText.setText(new StringBuilder().append(size <= 0 ? 0 : page).append("/").append(size).toString());
                } catch (Throwable throwable) {}
                break;
        }
    }
}
