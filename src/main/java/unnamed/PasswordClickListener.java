/*
 * Stores the typed password in the activity's lastPath field, then starts ScannedActivityTask kind
 * 1 on a new thread so the import runs off the main thread.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import com.camera.scanner.pdfscanner.activity.ScannedActivity;

/** OK of the protected-PDF dialog (kind 2): imports the PDF's pages again with the password typed. */
public final class PasswordClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ScannedActivity activity;
    public final EditText editText;

    public PasswordClickListener(int kind, ScannedActivity activity, EditText editText) {
        this.kind = kind;
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Written before the thread starts, so the task sees the typed text when it reads
        // lastPath.
        activity.lastPath = editText.getText().toString();
        new Thread(new ScannedActivityTask(activity, 1)).start();
    }
}
