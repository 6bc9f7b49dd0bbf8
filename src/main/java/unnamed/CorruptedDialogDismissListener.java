/*
 * Closes the PDF reader whenever the corrupted-file dialog is dismissed, whether by a button, the
 * back key or a tap outside it; the kind field plays no part.
 */
package unnamed;

import android.content.DialogInterface;

import com.camera.scanner.pdfscanner.activity.PDFReaderActivity;

/**
 * The corrupted-file dialog closed: the reader closes too.
 */
public final class CorruptedDialogDismissListener implements DialogInterface.OnDismissListener {
    public final PDFReaderActivity activity;
    public final int kind;

    public CorruptedDialogDismissListener(PDFReaderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
