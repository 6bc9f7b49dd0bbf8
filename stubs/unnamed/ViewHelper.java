// Stand-in for a renamed AndroidX ViewCompat static holder: compile-level only.
package unnamed;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static WeakHashMap weakMap;
}
