// Stand-in for CameraX's CameraManagerCompat state (TypedHolder kind 4): compile-level.
package unnamed;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class CameraRegistry {
    public final Map callbacks = new HashMap();
    public Handler handler;
    public final CaptureListenerSet holder = new CaptureListenerSet();

    public long elapsedRealtime() {
        return 0;
    }

    public void post(Runnable task) {
    }
}
