/*
 * Takes the picked URIs and, if there are any, posts them to the UI thread as an ObjectArgRunnable
 * of kind 22, with this callback as its target.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;

import java.util.List;

/** Gets the images picked in the gallery and hands them to the camera screen (ObjectArgRunnable kind 22). */
public final class ImportCallback {
    public final Activity activity;

    public ImportCallback(Activity activity) {
        this.activity = activity;
    }

    /**
     * A null or empty list does nothing, so no job is posted when the pick is cancelled or empty.
     */
    public void onResult(List<Uri> uris) {
        if (uris != null && !uris.isEmpty()) {
            activity.runOnUiThread(new ObjectArgRunnable(22, this, uris));
        }
    }
}
