/*
 * Listens for page changes from the PDF viewer. It copies the page index and the count into the
 * reader activity, then updates the label. activity is cast to PDFReaderActivity on every call,
 * whatever kind holds.
 */
package unnamed;

import android.widget.TextView;

import com.android.pdfviewer.listener.OnPageChangeListener;
import com.camera.scanner.pdfscanner.activity.PDFReaderActivity;

/**
 * A holder of one object whose job depends on kind. Kind 6 is the reader's page listener: it keeps
 * the shown page and the page count on the activity and writes the page label ("2 / 10").
 */
public final class ActivityRef implements OnPageChangeListener {
    public final Object activity;
    public final int kind;

    public ActivityRef(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        PDFReaderActivity reader = (PDFReaderActivity) activity;
        reader.currentPage = page;
        reader.pageCount = pageCount;
        // The label may be absent from the view cache; a null view only skips the text, and the
        // fields above are still updated.
        TextView label = (TextView) reader.findCachedView(ViewIds.text_page);
        if (label != null) {
            // page is zero-based, so with page 1 and pageCount 10 the label reads "2 / 10".
            label.setText((page + 1) + " / " + pageCount);
        }
    }
}
