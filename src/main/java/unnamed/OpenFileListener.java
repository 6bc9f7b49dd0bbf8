/*
 * Handles the Open button of an export-complete dialog by closing the dialog and then handing the
 * file to the activity's ad step. The ActionCallback with destination 1 opens the file once that
 * step ends. Each listener keeps the activity, dialog and file it was built with.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.camera.scanner.pdfscanner.activity.SuperActivity;

import java.io.File;

/** Open button of the export-complete dialog (kind 1): closes it and opens the PDF in the reader. */
public final class OpenFileListener implements View.OnClickListener {
    public final int kind;
    public final SuperActivity activity;
    public final Dialog dialog;
    public final File file;

    public OpenFileListener(int kind, SuperActivity activity, Dialog dialog, File file) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
        this.file = file;
    }

    @Override
    public void onClick(View v) {
        // Any failure while dismissing is swallowed, so the ad step and the opening of the file
        // still run.
        try {
            dialog.dismiss();
        } catch (Throwable ignored) {
        }
        // The reader opens once the ad step is over (ActionCallback destination 1).
        activity.showAdIfAllowed(new ActionCallback(1, activity, file));
    }
}
