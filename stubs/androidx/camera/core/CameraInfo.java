// Stand-in for CameraX's CameraInfo: camera state and zoom ratio as observable values.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public final class CameraInfo {
    public final LiveData<CameraState> cameraState = new LiveData<>(CameraState.CLOSED);
    /**
     * Holds a plain ratio, not CameraX's ZoomState.
     */
    public final LiveData<Float> zoomState = new LiveData<>(1f);

    public LiveData<CameraState> getCameraState() {
        return cameraState;
    }

    public LiveData<Float> getZoomState() {
        return zoomState;
    }
}
