// Stand-in for a renamed Unity Ads SCAR showable-ad interface: compile-level only.
package unnamed;

import android.app.Activity;

public interface ShowableAd {
    void show(Activity activity);
}
