/*
 * Shared timer that records the latest frame time from the Choreographer of its own handler
 * thread. Messages on that thread set up the Choreographer (0), add a user (1) or remove one (2).
 * Frame callbacks run only while at least one user is registered and re-post every 500 ms. All
 * counting runs on one thread, while lastFrameTimeNanos is volatile for readers elsewhere.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Choreographer;

public final class FrameReleaseTimer implements Choreographer.FrameCallback, Handler.Callback {

    public static final FrameReleaseTimer INSTANCE = new FrameReleaseTimer();

    public final Handler handler;
    public Choreographer choreographer;

    public int frameCallbackCount;
    public volatile long lastFrameTimeNanos = -9223372036854775807L;

    public FrameReleaseTimer() {
        HandlerThread handlerThread = new HandlerThread("ExoPlayer:FrameReleaseChoreographer");
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper(), this);
        this.handler = handler;
        // Queued in the constructor before the handler is reachable elsewhere, so the
        // Choreographer exists before any 1 or 2 is handled.
        handler.sendEmptyMessage(0);
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.lastFrameTimeNanos = frameTimeNanos;
        Choreographer current = this.choreographer;
        current.getClass();
        current.postFrameCallbackDelayed(this, 500L);
    }

    @Override
    public final boolean handleMessage(Message message) {
        int what = message.what;
        if (what == 0) {
            this.choreographer = Choreographer.getInstance();
            return true;
        } else if (what == 1) {
            int count = this.frameCallbackCount + 1;
            this.frameCallbackCount = count;
            // Only the first user starts callbacks, and only the last removal stops them and
            // resets lastFrameTimeNanos to its initial value.
            if (count == 1) {
                Choreographer current = this.choreographer;
                current.getClass();
                current.postFrameCallback(this);
            }
            return true;
        } else if (what != 2) {
            return false;
        } else {
            int count = this.frameCallbackCount - 1;
            this.frameCallbackCount = count;
            if (count == 0) {
                Choreographer current = this.choreographer;
                current.getClass();
                current.removeFrameCallback(this);
                this.lastFrameTimeNanos = -9223372036854775807L;
            }
            return true;
        }
    }
}
