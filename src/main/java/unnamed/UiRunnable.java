/*
 * Main-thread job that first checks its activity with ListUtils.isInvalid and returns early if it
 * fails. It then either restores the reader's page or runs the wrapped action.
 */
package unnamed;

import android.app.Activity;

import com.camera.scanner.pdfscanner.activity.PDFReaderActivity;

/**
 * A job for the main thread, picked by kind, that runs only while its activity is alive.
 * Kind 0: after the swipe direction changed, the reader stays on the page it showed.
 * Kind 1: runs the given action.
 */
public final class UiRunnable implements Runnable {
    public final Activity activity;
    public final Runnable action;
    public final int kind;

    public UiRunnable(PDFReaderActivity activity, int kind) {
        // Leaves action null, which kind 0 never reads.
        this(activity, null, kind);
    }

    public UiRunnable(Activity activity, Runnable action, int kind) {
        this.activity = activity;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (ListUtils.isInvalid(activity)) {
            return;
        }
        if (kind == 0) {
            PDFReaderActivity reader = (PDFReaderActivity) activity;
            if (reader.pdfView != null) {
                // Jumps to the page the reader recorded as current; if there is no pdfView, the
                // job does nothing.
                reader.pdfView.jumpTo(reader.currentPage);
            }
        } else {
            action.run();
        }
    }
}
