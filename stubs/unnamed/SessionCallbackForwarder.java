// Stand-in for a renamed CameraX capture session state callback forwarder: compile-level only.
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public class SessionCallbackForwarder {
    public CameraCaptureSession.StateCallback callback;
}
