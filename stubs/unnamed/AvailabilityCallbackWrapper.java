// Stand-in for a renamed CameraX executor-wrapped availability callback (RunnableTask kind 21): compile-level only.
package unnamed;

import android.hardware.camera2.CameraManager;

public class AvailabilityCallbackWrapper {
    public CameraManager.AvailabilityCallback callback;
}
