/*
 * Handles every button of the promo dialog in one listener. The dialog is closed first, then the
 * clicked view's id picks the action.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.WeakAlertDialog;

import com.camera.scanner.pdfscanner.activity.MainActivity;

/**
 * The buttons of MainActivity's promo dialog (kind 0): ap_ad_dismiss opens the promoted link,
 * ap_ad_exit leaves the app (the dialog came in place of the exit dialog).
 */
public final class PromoDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final WeakAlertDialog dialog;
    public final int kind;

    public PromoDialogClickListener(MainActivity activity, WeakAlertDialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The dialog closes on every path, including when the link cannot be opened.
        WeakAlertDialog.dismiss(this.dialog);
        if (view.getId() == AdViewIds.ap_ad_dismiss) {
            try {
                // promoLink is parsed as it is; if no app can open it, the click only closes the
                // dialog.
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.activity.promoLink)));
            } catch (Throwable ignored) {
            }
        } else {
            // Every id other than ap_ad_dismiss, not only ap_ad_exit, finishes the activity.
            this.activity.finish();
        }
    }
}
