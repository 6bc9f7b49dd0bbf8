// Stand-in for CameraX's executor-wrapped CameraDevice.StateCallback (TypedHolder kind 4): forwards each call.
package unnamed;

import android.hardware.camera2.CameraDevice;

/**
 * Runs inline and skips onClosed; CameraX posts all four to an executor.
 */
public class CameraStateAdapter extends CameraDevice.StateCallback {
    public final CameraDevice.StateCallback callback;

    public CameraStateAdapter(CameraHandle cameraHandle, CameraDevice.StateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onOpened(CameraDevice camera) {
        callback.onOpened(camera);
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
        callback.onDisconnected(camera);
    }

    @Override
    public void onError(CameraDevice camera, int error) {
        callback.onError(camera, error);
    }
}
