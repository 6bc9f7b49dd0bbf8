// Stand-in for a renamed ExoPlayer BundleableUtil: compile-level only.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BundleLists {
    /**
     * Always null here; ExoPlayer rebuilds each bundle with the creator.
     */
    public static List fromBundleList(BundleCreator creator, ArrayList bundles, List defaultValue) {
        return null;
    }
}
