// Stand-in for a renamed CameraX internal (surface request): compile-level only.
package unnamed;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

public class CameraSurfaceRequest {
    public Size resolution;
    public boolean isPrimary;

    public void addCancellationListener(Executor executor, Runnable listener) {
    }

    public void provideSurface(Surface surface, Executor executor, ValueConsumer resultListener) {
    }
}
