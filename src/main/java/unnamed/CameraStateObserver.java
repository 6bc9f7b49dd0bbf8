/*
 * Keeps both shutter buttons on the camera screen enabled only while the observed CameraX state
 * reports the camera as open. The observer is called on every state change.
 */
package unnamed;

import android.view.View;

import androidx.camera.core.CameraState;
import androidx.lifecycle.Observer;

import com.camera.scanner.pdfscanner.activity.CameraActivity;

/** Kind 1: the shutter buttons work only while the camera is open. */
public final class CameraStateObserver implements Observer<CameraState> {
    public final CameraActivity activity;
    public final int kind;

    public CameraStateObserver(CameraActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(CameraState state) {
        // A null state counts as closed, so the buttons stay disabled until an open state arrives.
        boolean open = state != null && state.open;
        View first = activity.findViewById(ViewIds.btn_take_picture1);
        View second = activity.findViewById(ViewIds.btn_take_picture2);
        // Each button is looked up again on every change, and the step is skipped when the layout
        // lacks it.
        if (first != null) {
            first.setEnabled(open);
        }
        if (second != null) {
            second.setEnabled(open);
        }
    }
}
