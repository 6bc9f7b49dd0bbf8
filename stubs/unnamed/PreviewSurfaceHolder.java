// Stand-in for a renamed CameraX view internal (the preview's current surface request): compile-level only.
package unnamed;

import android.util.Size;

public class PreviewSurfaceHolder {
    public CameraSurfaceRequest surfaceRequest;
    public Size requestResolution;
    public ReleaseCallback releaseCallback;
}
