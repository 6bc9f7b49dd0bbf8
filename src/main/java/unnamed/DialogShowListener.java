/*
 * Captures a dialog's positive button once it shows, because getButton gives the button only after
 * the dialog is shown. A PDFReaderActivity target gets it as actionButton with the button
 * disabled. A PdfBaseFragment target gets it unchanged, and any other target is ignored.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

import com.camera.scanner.pdfscanner.activity.PDFReaderActivity;

/**
 * Runs when a dialog shows. For the reader's input dialogs (kind 0 password, kind 1 go to page)
 * the OK button is kept on the activity and starts disabled until the input is usable
 * (TextWatcherAdapter).
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final Object target;
    public final int kind;

    /**
     * The target is null, so onShow does nothing.
     */
    public DialogShowListener() {
        this(null, -1);
    }

    public DialogShowListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (target instanceof PDFReaderActivity) {
            Button button = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
            ((PDFReaderActivity) target).actionButton = button;
            // A dialog without a positive button gives null, and nothing is disabled.
            if (button != null) {
                button.setEnabled(false);
            }
        } else if (target instanceof com.camera.scanner.pdfscanner.fragment.PdfBaseFragment) {
            // The rename dialog (kind 1): its OK button is kept so the name watcher can enable it.
            ((com.camera.scanner.pdfscanner.fragment.PdfBaseFragment) target).button =
                    ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
        }
    }
}
