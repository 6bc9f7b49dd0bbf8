/*
 * Dialog click handler that ignores which dialog and button fired and calls the activity's
 * handlePermissionRequest with the openSettings flag fixed at construction.
 */
package unnamed;

import android.content.DialogInterface;

import com.camera.scanner.pdfscanner.activity.PermissionActivity;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final PermissionActivity activity;
    public final boolean openSettings;

    public PermissionDialogListener(PermissionActivity activity, boolean openSettings) {
        this.activity = activity;
        this.openSettings = openSettings;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.handlePermissionRequest(this.openSettings);
    }
}
