/*
 * Runs on the UI thread after the camera's pages are stored, hands the folder and page text back
 * as the camera screen's result, and closes that screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.camera.scanner.pdfscanner.activity.CameraActivity;

import java.io.File;

/**
 * Ends the camera screen once its pages are saved (kind 1), on the UI thread. owner is the saving
 * TargetRunnable (kind 24), whose target is the CameraActivity. The result carries "PATH", the
 * document folder (read by the main screen), and "DATA", the new page paths joined by CRLF (read
 * by the document screen when pages were added to it).
 */
public final class ScanResultTask implements Runnable {
    public final Object owner;
    public final String text;
    public final boolean isNewFolder;
    public final File folder;
    public final int kind;

    public ScanResultTask(Object owner, String text, boolean isNewFolder, File folder, int kind) {
        this.owner = owner;
        this.text = text;
        this.isNewFolder = isNewFolder;
        this.folder = folder;
        this.kind = kind;
    }

    @Override
    public void run() {
        // owner must be a TargetRunnable whose target is a CameraActivity, or this cast throws.
        CameraActivity activity = (CameraActivity) ((TargetRunnable) owner).target;
        // When PermissionChecker.isUsable rejects the activity, no result is set and the screen is
        // not finished here.
        if (!PermissionChecker.isUsable(activity)) {
            return;
        }
        Intent data = new Intent();
        data.putExtra("PATH", folder.getPath());
        data.putExtra("DATA", text);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
