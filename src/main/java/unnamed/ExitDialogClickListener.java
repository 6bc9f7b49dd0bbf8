package unnamed;

import android.view.View;

import androidx.appcompat.app.WeakAlertDialog;

import com.camera.scanner.pdfscanner.activity.MainActivity;

/**
 * The buttons of MainActivity's exit dialog (kind 0): btn_exit closes the app, btn_close keeps it.
 */
public final class ExitDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public ExitDialogClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        WeakAlertDialog.dismiss(this.activity.exitDialog);
        if (view.getId() == ViewIds.btn_exit) {
            this.activity.finish();
        }
    }
}
