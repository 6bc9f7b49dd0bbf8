// Stand-in for a renamed CameraX internal (GL surface processor): compile-level only.
package unnamed;

import android.graphics.SurfaceTexture;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class GlSurfaceProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public int inputSurfaceCount;
    public GlRenderer renderer;
    public GlExecutor glExecutor;
    public Handler glHandler;
    public final List pendingTasks = new ArrayList();

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    }
}
