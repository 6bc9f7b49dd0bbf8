/*
 * Turns handler messages with code 0 into frame times for a PlayerCore, acting only while this
 * object is that player's frameHandler. Long.MAX_VALUE marks end of output; other times run the
 * format, size, first-frame and buffer updates in order, and a playback error is stored on the
 * player instead of thrown.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.google.android.exoplayer2.ExoPlaybackException;

public final class PlayerMessageHandler implements Handler.Callback {
    public final Handler handler;
    public final PlayerCore player;

    public PlayerMessageHandler(final PlayerCore player, final HandlerFactory handlerFactory) {
        this.player = player;
        handler = HandlerUtil.createHandler(this);
        handlerFactory.setCallback(this, this.handler);
    }

    @Override
    public final boolean handleMessage(final Message message) {
        if (message.what == 0) {
            final int arg1 = message.arg1;
            final int arg2 = message.arg2;
            // arg1 and arg2 carry the high and low 32 bits of the time
            final long frameTime = (arg1 & 0xFFFFFFFFL) << 32 | (arg2 & 0xFFFFFFFFL);
            final PlayerCore player = this.player;
            if (this == player.frameHandler) {
                if (frameTime == Long.MAX_VALUE) {
                    player.outputEnded = true;
                }
                else {
                    try {
                        player.updateFormatForTime(frameTime);
                        player.notifySizeChanged();
                        player.notifyFirstFrame();
                        player.onBufferProcessed(frameTime);
                    }
                    catch (ExoPlaybackException exception) {
                        player.pendingError = exception;
                    }
                }
            }
            return true;
        }
        // Returning false lets the Handler fall back to its own handleMessage for other message
        // codes.
        return false;
    }
}
