// Stand-in for a renamed CameraX CameraCaptureSession compat wrapper (RunnableTask kind 20): compile-level only.
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public class CaptureSessionCompat {
    public CameraCaptureSession unwrap() {
        return null;
    }
}
