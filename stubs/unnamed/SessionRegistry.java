// Stand-in for a renamed CameraX capture-session repository (RunnableTask kind 20): compile-level only.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public class SessionRegistry {
    public final Object lock = new Object();
    public final Set closingSessions = new LinkedHashSet();
}
