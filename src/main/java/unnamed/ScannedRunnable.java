/*
 * One class covers both halves of the page load. The activity's kind 0 instance does the file
 * reading, and the instance held in updateRunnable receives the result and applies it.
 */
package unnamed;

import android.view.View;

import com.camera.scanner.pdfscanner.activity.ScannedActivity;

import java.util.ArrayList;

/**
 * Loads the document's pages. Kind 0, on a background thread, reads the page paths from the
 * folder's data file and hands them to the activity's kind 1 runnable on the UI thread, which puts
 * them in the grid and shows the empty view when there are none.
 */
public final class ScannedRunnable implements Runnable {
    public final ScannedActivity activity;
    public final int kind;
    /**
     * volatile because it is written on the loading thread and read on the UI thread.
     */
    public volatile ArrayList loaded = new ArrayList();

    public ScannedRunnable(ScannedActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            // The result goes into the activity's updateRunnable, not into this instance, and that
            // runnable is then posted.
            ScannedRunnable update = activity.updateRunnable;
            update.loaded = Curve.listValidPaths(activity.folder);
            activity.runOnUiThread(update);
            return;
        }
        if (!PermissionChecker.isUsable(activity) || activity.adapter == null) {
            return;
        }
        // Replaces the pages rather than appending to them.
        activity.adapter.setItems(loaded, false);
        activity.setVisibilitySafe(loaded.isEmpty() ? View.VISIBLE : View.GONE, activity.emptyView);
    }
}
