// Stand-in for a renamed CameraX internal (dual-input GL surface processor): compile-level only.
package unnamed;

import android.graphics.SurfaceTexture;
import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class DualGlSurfaceProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public int inputSurfaceCount;
    public DualGlRenderer renderer;
    public GlExecutor glExecutor;
    public Handler glHandler;
    public final Map outputSurfaces = new HashMap();
    public SurfaceTexture primaryTexture;
    public SurfaceTexture secondaryTexture;

    /**
     * Empty stub; CameraX's dual processor draws each new frame to its outputs.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    }
}
