/*
 * Routes a menu dialog's tap and close back to whatever opened it, by kind. Only kind 20, a
 * PdfBaseFragment, reacts.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.camera.scanner.pdfscanner.fragment.PdfBaseFragment;

/**
 * Where a menu dialog reports, by kind: 20 = a PdfBaseFragment's PDF menu (the tap goes to its
 * onClick(DialogFragment, View); once closed, the fragment may open a menu again).
 */
public final class DialogCallback {
    public final Object target;
    public final int kind;

    public DialogCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onMenuClick(DialogFragment dialog, View view) {
        if (this.kind == 20) {
            ((PdfBaseFragment) this.target).onClick(dialog, view);
        }
    }

    public void onDismiss() {
        if (this.kind == 20) {
            PdfBaseFragment fragment = (PdfBaseFragment) this.target;
            synchronized (fragment) {
                // The flag is cleared while holding the fragment's monitor, so code that
                // synchronizes on the fragment sees the change.
                fragment.isDirty = false;
            }
        }
    }
}
