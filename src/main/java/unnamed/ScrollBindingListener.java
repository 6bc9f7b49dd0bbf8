/*
 * Makes the PDF reader's page label visible each time the pages scroll.
 */
package unnamed;

import android.view.View;

import com.android.pdfviewer.PDFView;
import com.android.pdfviewer.listener.OnPageScrollListener;
import com.camera.scanner.pdfscanner.activity.PDFReaderActivity;

/**
 * Shows the page label while the pages move; the scroll handle hides it again a second after
 * they stop (PdfScrollHandle.hide).
 */
public final class ScrollBindingListener implements OnPageScrollListener {
    public final PDFReaderActivity activity;
    public final PDFView pdfView;

    public ScrollBindingListener(PDFReaderActivity activity, PDFView pdfView) {
        this.activity = activity;
        this.pdfView = pdfView;
    }

    @Override
    public void onPageScrolled(int page, float positionOffset) {
        // While no document is loaded the count is 0 and the label stays hidden.
        if (pdfView.getPageCount() > 0) {
            activity.setVisibilitySafe(View.VISIBLE, activity.findCachedView(ViewIds.text_page));
        }
    }
}
