// Stand-in for a renamed CameraX internal (releases a processor's input surface): compile-level only.
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class SurfaceReleaseCallback implements ValueConsumer {
    public SurfaceReleaseCallback(GlSurfaceProcessor processor, CameraSurfaceRequest request, SurfaceTexture texture, Surface surface) {
    }

    @Override
    public void accept(Object result) {
    }
}
