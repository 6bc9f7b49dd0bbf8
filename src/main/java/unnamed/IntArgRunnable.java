/*
 * Progress job that writes a loading percentage onto a reader activity's cached label.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.camera.scanner.pdfscanner.activity.PDFReaderActivity;

/**
 * A job with one int, by kind. Kind 5: the reader's download progress, shown as a percentage on
 * the loading label (logo1).
 */
public final class IntArgRunnable implements Runnable {
    public final int value;
    public final int kind;
    public final Object target;

    public IntArgRunnable(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // The target is cast without checking the kind, so it must be a PDFReaderActivity.
        PDFReaderActivity activity = (PDFReaderActivity) target;
        // Skips when the activity is invalid or no longer loading, so an update that arrives after
        // loading has ended doesn't show the label again.
        if (ListUtils.isInvalid(activity) || !activity.isLoading) {
            return;
        }
        View label = activity.findCachedView(ViewIds.logo1);
        // The label is made visible before its text is set. For example, value 42 shows the
        // loading string followed by " 42%".
        activity.setVisibilitySafe(View.VISIBLE, label);
        // The cached view may be null or not a TextView, and instanceof rules out both.
        if (label instanceof TextView) {
            ((TextView) label).setText(activity.getString(StringResources.loading) + " " + value + "%");
        }
    }
}
