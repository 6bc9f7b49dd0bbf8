// Stand-in for CameraX's executor-wrapped availability callback (TypedHolder kind 4): compile-level.
package unnamed;

import android.hardware.camera2.CameraManager;

public class AvailabilityWrapper extends CameraManager.AvailabilityCallback {
    public AvailabilityWrapper(CameraHandle cameraHandle, AvailabilityCallback callback) {
    }

    public void disable() {
    }
}
