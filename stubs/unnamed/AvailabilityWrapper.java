// Stand-in for CameraX's executor-wrapped availability callback (TypedHolder kind 4): compile-level.
package unnamed;

import android.hardware.camera2.CameraManager;

public class AvailabilityWrapper extends CameraManager.AvailabilityCallback {
    public final CameraHandle cameraHandle;
    public final AvailabilityCallback callback;
    public boolean disabled;

    public AvailabilityWrapper(CameraHandle cameraHandle, AvailabilityCallback callback) {
        this.cameraHandle = cameraHandle;
        this.callback = callback;
    }

    public void disable() {
        disabled = true;
    }
}
