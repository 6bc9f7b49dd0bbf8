// Stand-in for CameraX's Camera (renamed): the bound camera's control and info.
package unnamed;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;

public final class CameraHandle {
    public final CameraControl control = new CameraControl();
    public final CameraInfo info = new CameraInfo();
}
