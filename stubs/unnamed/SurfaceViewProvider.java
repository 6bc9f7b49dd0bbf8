// Stand-in for a renamed CameraX SurfaceViewImplementation: compile-level only.
package unnamed;

import android.view.SurfaceView;

public class SurfaceViewProvider {
    public SurfaceView surfaceView;
    public SurfaceCallback surfaceCallback;
}
