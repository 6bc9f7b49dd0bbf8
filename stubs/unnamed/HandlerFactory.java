// Stand-in for a renamed ExoPlayer internal: compile-level only.
package unnamed;

import android.os.Handler;

public interface HandlerFactory {
    void setCallback(Handler.Callback callback, Handler handler);
}
