/*
 * Collects the load options in public fields that callers set directly before calling load, which
 * passes the whole builder to PDFView.load. The defaults below turn on swipe, double tap and
 * antialiasing, fit pages to width, and start at page 0 with no password. Only pdfView and source
 * are fixed per builder; every other field is optional and left as null, false or 0 when unset.
 */
package unnamed;

import com.android.pdfviewer.PDFView;
import com.android.pdfviewer.listener.OnDrawListener;
import com.android.pdfviewer.listener.OnLoadCompleteListener;
import com.android.pdfviewer.listener.OnPageChangeListener;
import com.android.pdfviewer.listener.OnPageScrollListener;
import com.android.pdfviewer.listener.OnTapListener;
import com.android.pdfviewer.scroll.ScrollHandle;

/**
 * The settings of one document load into a PDFView; load() hands them to the view, which opens
 * the source off the main thread and reports to loadListener.
 */
public final class PdfLoadBuilder {
    public final PDFView pdfView;
    public final PdfDocumentSource source;

    public boolean enableSwipe = true;
    public boolean swipeHorizontal;
    public boolean enableDoubleTap = true;
    public boolean annotationRendering;
    public boolean antialiasing = true;
    public boolean autoSpacing;
    public boolean fitEachPage;
    public boolean pageSnap;
    public boolean pageFling;
    public boolean nightMode;
    public int defaultPage;
    public int spacing;
    public String password;
    public PageFitMode pageFitPolicy = PageFitMode.WIDTH;
    public ScrollHandle scrollHandle;
    public OnTapListener tapListener;
    public OnDrawListener drawListener;
    public OnLoadCompleteListener loadListener;
    public OnPageChangeListener pageListener;
    public OnPageScrollListener scrollListener;

    public PdfLoadBuilder(PDFView pdfView, PdfDocumentSource source) {
        this.pdfView = pdfView;
        this.source = source;
    }

    public void load() {
        pdfView.load(this);
    }
}
