/*
 * Sets the reader's password from the field before calling loadDocument, so the new load runs with
 * it; an empty entry is passed as an empty string.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import com.camera.scanner.pdfscanner.activity.PDFReaderActivity;

/**
 * OK in the reader's password dialog: loads the document again with the typed password.
 */
public final class PasswordPositiveListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final PDFReaderActivity activity;
    public final EditText editText;

    public PasswordPositiveListener(int kind, PDFReaderActivity activity, EditText editText) {
        this.kind = kind;
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.password = editText.getText().toString();
        activity.loadDocument();
    }
}
