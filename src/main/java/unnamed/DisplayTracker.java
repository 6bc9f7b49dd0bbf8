/*
 * Reports the refresh rate of display 0 to a CompositeCallback: start stores the callback,
 * registers for display events on a handler from HandlerUtil and pushes the current display at
 * once, and stop unregisters and drops the callback.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.os.Handler;

public final class DisplayTracker implements DisplayWatcher, DisplayManager.DisplayListener {
    public CompositeCallback listener;
    public final DisplayManager displayManager;

    public DisplayTracker(DisplayManager displayManager) {
        this.displayManager = displayManager;
    }

    @Override
    public final void stop() {
        this.displayManager.unregisterDisplayListener(this);
        this.listener = null;
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        CompositeCallback compositeCallback = this.listener;
        // Only changes to display 0 are forwarded, and only while a callback is set, since stop
        // clears it.
        if (compositeCallback != null && displayId == 0) {
            compositeCallback.updateRefreshRate(this.displayManager.getDisplay(0));
        }
    }

    @Override
    public final void onDisplayAdded(int addedDisplayId) {
    }

    @Override
    public final void start(CompositeCallback compositeCallback) {
        this.listener = compositeCallback;
        Handler handler = HandlerUtil.createHandler(null);
        this.displayManager.registerDisplayListener(this, handler);
        // The immediate call gives the callback a rate before any change event arrives.
        compositeCallback.updateRefreshRate(this.displayManager.getDisplay(0));
    }
}
