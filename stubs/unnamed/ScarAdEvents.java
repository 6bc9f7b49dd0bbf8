// Stand-in for a renamed Unity Ads SCAR ad event listener: compile-level only.
package unnamed;

import com.google.android.gms.ads.AdError;

public interface ScarAdEvents {
    void handleError(AdError error);
}
