// Stand-in for a renamed ExoPlayer Bundleable.Creator: compile-level only.
package unnamed;

import android.os.Bundle;

public interface BundleCreator {
    BundleStorable fromBundle(Bundle bundle);
}
