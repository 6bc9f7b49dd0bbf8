// Stand-in for a renamed CameraX internal (hands a surface request to the Preview's provider): compile-level only.
package unnamed;

import androidx.camera.core.Preview;

public class SurfaceRequestForwarder {
    public Preview owner;
}
