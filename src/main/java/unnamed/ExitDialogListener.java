package unnamed;

import android.content.DialogInterface;

/**
 * Exit in the corrupted-file dialog: closes the dialog; its dismiss listener leaves the screen.
 */
public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    public ExitDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
