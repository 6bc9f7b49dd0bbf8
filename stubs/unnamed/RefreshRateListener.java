// Stand-in for a renamed ExoPlayer display listener: compile-level only.
package unnamed;

import android.view.Display;

public interface RefreshRateListener {
    void updateRefreshRate(Display display);
}
