// Stand-in for a renamed CameraX internal (surface output): compile-level only.
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public class CameraSurfaceOutput implements OutputSurfaceHandle {
    public Surface getSurface(Executor executor, ValueConsumer eventListener) {
        return null;
    }
}
