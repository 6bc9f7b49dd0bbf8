/*
 * Runs the document screen's pending step once the ad framework reports that the full-screen ad is
 * done, whether or not one was shown. It returns early when the activity is no longer usable, so a
 * screen that has gone is never restarted or finished twice. onAdShown only forwards the ad type
 * to the activity's logging.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.camera.scanner.pdfscanner.activity.CameraActivity;
import com.camera.scanner.pdfscanner.activity.ScannedActivity;

/**
 * Document-screen steps run after the ad step. 0 (back) and 1 (the back button) leave the screen
 * with RESULT_OK so the lists behind it refresh; 2 opens the camera to add pages to this document
 * (the new pages come back as "DATA", request 9004).
 */
public final class ActionTask extends AdShowCallback {
    public final ScannedActivity activity;
    public final int kind;

    public ActionTask(ScannedActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdDismissed(AdType adType) {
        if (!PermissionChecker.isUsable(activity)) {
            return;
        }
        // Any kind other than 2 takes the finish branch, so 0 and 1 behave alike.
        if (kind == 2) {
            final Intent intent = new Intent(activity, CameraActivity.class);
            // The camera gets this document's folder, so the pages it returns are stored with this
            // document.
            intent.putExtra("PATH", activity.folder.getPath());
            // As from the main screen, the camera opens once its permissions are held.
            activity.runWithPermissions(() -> activity.startActivityForResult(intent, 9004), activity.getRequiredPermissions());
        } else {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void onAdShown(AdType adType) {
        activity.logAdShown(adType);
    }
}
