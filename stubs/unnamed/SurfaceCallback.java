// Stand-in for a renamed CameraX SurfaceViewImplementation.SurfaceRequestCallback: compile-level only.
package unnamed;

import android.util.Size;

/**
 * attachSurface always returns false and cancelPending does nothing.
 */
public class SurfaceCallback {
    public SurfaceViewProvider owner;
    public SurfaceRequestInfo request;
    public SurfaceListener listener;
    public Size targetSize;
    public boolean surfaceAttached;
    public boolean detachPending;

    public void cancelPending() {
    }

    public boolean attachSurface() {
        return false;
    }
}
