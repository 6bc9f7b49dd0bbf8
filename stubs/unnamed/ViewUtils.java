// Stand-in for a library view helper's animator map (TargetRunnable kind 12): compile-level.
package unnamed;

import java.util.WeakHashMap;

public final class ViewUtils {
    public static WeakHashMap animators = new WeakHashMap();
}
