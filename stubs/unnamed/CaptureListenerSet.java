// Stand-in for a renamed CameraX camera2 internal (capture result listeners): compile-level only.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class CaptureListenerSet {
    public final Set listeners = new HashSet();
}
