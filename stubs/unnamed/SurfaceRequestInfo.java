// Stand-in for a renamed CameraX SurfaceRequest: compile-level only.
package unnamed;

import android.util.Size;

public class SurfaceRequestInfo {
    public Size resolution;
    public FutureCompleter completer;

    public void decline() {
    }
}
