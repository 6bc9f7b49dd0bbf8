/*
 * Runs when the dialog appears: stores its positive button in the activity's actionButton and
 * disables it, leaving PasswordTextWatcher to enable it once there is text and
 * PasswordDismissListener to clear it.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.camera.scanner.pdfscanner.activity.ScannedActivity;

/** The protected-PDF dialog is shown (kind 0): its OK button waits for a password. */
public final class PasswordShowListener implements DialogInterface.OnShowListener {
    public final ScannedActivity activity;
    public final int kind;

    public PasswordShowListener(ScannedActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Only an android.app.AlertDialog offers getButton; any other dialog leaves actionButton
        // as it was.
        if (dialog instanceof AlertDialog) {
            activity.actionButton = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
            if (activity.actionButton != null) {
                activity.actionButton.setEnabled(false);
            }
        }
    }
}
