package unnamed;

import android.app.Activity;
import android.net.Uri;

import java.util.List;

/** Gets the images picked in the gallery and hands them to the camera screen (DispatchRunnable3 kind 22). */
public final class ImportCallback {
    public final Activity activity;

    public ImportCallback(Activity activity) {
        this.activity = activity;
    }

    public void onResult(List<Uri> uris) {
        if (uris != null && !uris.isEmpty()) {
            activity.runOnUiThread(new DispatchRunnable3(22, this, uris));
        }
    }
}
