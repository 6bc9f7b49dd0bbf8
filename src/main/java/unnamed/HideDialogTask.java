/*
 * Runnable that closes the given SuperActivity's dialog when run. The kind is stored, but run
 * never reads it, so every kind closes the dialog.
 */
package unnamed;

import com.camera.scanner.pdfscanner.activity.SuperActivity;

/**
 * Closes a SuperActivity's loading dialog on the main thread (kind 0).
 */
public final class HideDialogTask implements Runnable {
    public final SuperActivity activity;
    public final int kind;

    public HideDialogTask(SuperActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.activity.dismissDialog();
    }
}
