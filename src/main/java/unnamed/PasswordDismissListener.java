/*
 * On dismissal clears the activity's actionButton, the same field PasswordShowListener sets and
 * PasswordTextWatcher enables, so later edits stop touching a closed dialog's button; then hides
 * the keyboard opened for editText.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.camera.scanner.pdfscanner.activity.ScannedActivity;

/** The protected-PDF dialog closes (kind 0): the keyboard goes away and OK is forgotten. */
public final class PasswordDismissListener implements DialogInterface.OnDismissListener {
    public final ScannedActivity activity;
    public final EditText editText;
    public final int kind;

    public PasswordDismissListener(ScannedActivity activity, EditText editText, int kind) {
        this.activity = activity;
        this.editText = editText;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.actionButton = null;
        // getSystemService may give null, hence the check; the field's window token ties the hide
        // request to the dialog's window.
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
