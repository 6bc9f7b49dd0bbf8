/*
 * Acts only after each edit, enabling the activity's actionButton when the field holds at least
 * one character; actionButton is null before the dialog shows and after it closes, so edits then
 * change nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.camera.scanner.pdfscanner.activity.ScannedActivity;

/** Password field of the protected-PDF dialog (kind 0): OK is enabled only with some text. */
public final class PasswordTextWatcher implements TextWatcher {
    public final ScannedActivity activity;
    public final int kind;

    public PasswordTextWatcher(ScannedActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Nothing is needed before or during an edit; afterTextChanged sees the final text.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (activity.actionButton != null) {
            activity.actionButton.setEnabled(s.length() > 0);
        }
    }
}
