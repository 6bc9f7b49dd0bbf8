// Stand-in for a renamed AndroidX internal: compile-level only.
package unnamed;

import android.os.Handler;

public final class ViewHandler {
    public Handler handler;
}
