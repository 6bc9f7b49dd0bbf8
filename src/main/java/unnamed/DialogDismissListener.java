package unnamed;

import android.content.DialogInterface;

import com.camera.scanner.pdfscanner.activity.SuperActivity;

/**
 * Kind 1: when the loading dialog closes by any path, SuperActivity forgets it.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    /**
     * An activity holding loadingDialog, which this listener clears.
     */
    public final SuperActivity activity;
    public final int kind;

    public DialogDismissListener(SuperActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clears the field only if it still points at this dialog, so a newer loading dialog shown
        // since is kept.
        if (this.activity.loadingDialog == dialog) {
            this.activity.loadingDialog = null;
        }
    }
}
