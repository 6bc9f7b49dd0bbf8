package unnamed;

import android.content.DialogInterface;

/** Exit button of a dialog (kind 1: the protected-PDF dialog): just closes it. */
public final class ExitClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public ExitClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
