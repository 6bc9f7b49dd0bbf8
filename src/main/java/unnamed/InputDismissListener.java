/*
 * Dismiss listener for the reader's input dialogs. On close it hides the soft keyboard from the
 * EditText's window and clears the activity's actionButton. Both kinds take the same steps, since
 * kind is never read.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.camera.scanner.pdfscanner.activity.PDFReaderActivity;

/**
 * When a reader input dialog closes (kind 0 password, kind 1 go to page): the keyboard goes away
 * and the dialog's OK button is forgotten.
 */
public final class InputDismissListener implements DialogInterface.OnDismissListener {
    public final PDFReaderActivity activity;
    public final EditText editText;
    public final int kind;

    public InputDismissListener(PDFReaderActivity activity, EditText editText, int kind) {
        this.activity = activity;
        this.editText = editText;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The keyboard is hidden through the EditText's window token with flags 0. This needs the
        // view to still be attached to get a token.
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, in which case only the button is cleared.
        if (manager != null) {
            manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        // Dropping the reference means actionButton is null until the next dialog sets it again.
        activity.actionButton = null;
    }
}
