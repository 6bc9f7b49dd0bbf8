/*
 * run jumps the reader's PDFView to the page held in defaultMode, only when the view exists and
 * ListUtils.isInvalid passes the activity, so a run that comes after closing does nothing.
 */
package unnamed;

import com.camera.scanner.pdfscanner.activity.PDFReaderActivity;

/**
 * Kind 1: after OK in the go-to-page dialog, shows the chosen page (defaultMode, 0-based).
 */
public final class PdfReaderUiTask implements Runnable {
    public final PDFReaderActivity activity;
    public final int kind;

    public PdfReaderUiTask(PDFReaderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.pdfView != null && !ListUtils.isInvalid(activity)) {
            activity.pdfView.jumpTo(activity.defaultMode);
        }
    }
}
