/*
 * Posted to the UI thread to open or close the activity's progress dialog around background work.
 */
package unnamed;

import com.camera.scanner.pdfscanner.activity.SuperActivity;

/** Progress steps of a background job, run on the UI thread: 3 shows the dialog, 4 closes it. */
public final class ActivityRunnable implements Runnable {
    public final SuperActivity activity;
    public final int kind;

    public ActivityRunnable(SuperActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A late post returns here, so it never touches a screen that has already gone.
        if (!PermissionChecker.isUsable(activity)) {
            return;
        }
        if (kind == 3) {
            activity.showProgressDialog();
        } else {
            activity.dismissLoading();
        }
    }
}
