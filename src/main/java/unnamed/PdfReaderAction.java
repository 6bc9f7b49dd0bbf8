/*
 * Run as a Runnable, run closes the reader by calling finish on the stored activity, in the same
 * way for either kind value.
 */
package unnamed;

import com.camera.scanner.pdfscanner.activity.PDFReaderActivity;

/**
 * Leaving the reader after "Exit?" was confirmed during loading (kind 0 from the back key, kind 1
 * from the back button).
 */
public final class PdfReaderAction implements Runnable {
    public final PDFReaderActivity activity;
    public final int kind;

    public PdfReaderAction(PDFReaderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
