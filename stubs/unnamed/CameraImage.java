// Stand-in for a renamed CameraX image proxy: compile-level only.
package unnamed;

import java.nio.ByteBuffer;

public interface CameraImage {
    Plane[] getPlanes();

    void close();

    interface Plane {
        ByteBuffer getBuffer();
    }
}
