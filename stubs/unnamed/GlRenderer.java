// Stand-in for a renamed CameraX internal (OpenGL renderer): compile-level only.
package unnamed;

import android.view.Surface;

public class GlRenderer {
    public boolean initialized;
    public Thread glThread;
    public int externalTextureId;

    public void registerOutputSurface(Surface surface) {
    }
}
