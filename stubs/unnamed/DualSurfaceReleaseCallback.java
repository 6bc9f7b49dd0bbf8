// Stand-in for a renamed CameraX internal (releases a dual processor's input surface): compile-level only.
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class DualSurfaceReleaseCallback implements ValueConsumer {
    public DualSurfaceReleaseCallback(DualGlSurfaceProcessor processor, SurfaceTexture texture, Surface surface) {
    }

    @Override
    public void accept(Object result) {
    }
}
