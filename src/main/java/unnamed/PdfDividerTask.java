/*
 * Runnable that sets the visibility of divider views on the PDFReaderActivity held by an
 * ActivityRef. kind 0 makes the given view visible. Any other kind shows or hides the given view
 * according to the activity's isAvailable flag, and when that flag is true also shows the cached
 * view looked up by ViewIds.divider2.
 */
package unnamed;

import android.view.View;

import com.camera.scanner.pdfscanner.activity.PDFReaderActivity;

public final class PdfDividerTask implements Runnable {
    public final int kind;
    public final ActivityRef activityRef;
    public final View view;

    public PdfDividerTask(ActivityRef activityRef, View view, int kind) {
        this.kind = kind;
        this.activityRef = activityRef;
        this.view = view;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        View divider2 = this.view;
        ActivityRef activityRef = this.activityRef;
        switch (kind) {
            case 0:
                // The activity is read from the reference when the task runs, not when it is
                // built, so the task acts on whatever activity the reference holds at that moment.
                PDFReaderActivity readerActivity = (PDFReaderActivity) activityRef.activity;
                readerActivity.setVisibilitySafe(View.VISIBLE, divider2);
                return;
            default:
                PDFReaderActivity currentActivity = (PDFReaderActivity) activityRef.activity;
                // When unavailable, divider2 is left untouched.
                currentActivity.setVisibilitySafe(currentActivity.isAvailable ? View.VISIBLE : View.GONE, divider2);
                PDFReaderActivity targetActivity = (PDFReaderActivity) activityRef.activity;
                // isAvailable is read again through a fresh cast, and the second view is changed
                // only when the flag is true.
                if (targetActivity.isAvailable) {
                    targetActivity.setVisibilitySafe(View.VISIBLE, targetActivity.findCachedView(ViewIds.divider2));
                    return;
                }
                return;
        }
    }
}
