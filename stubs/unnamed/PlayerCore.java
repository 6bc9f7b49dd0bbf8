// Stand-in for a renamed ExoPlayer internal: compile-level only.
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;

public class PlayerCore {
    public Object frameHandler;
    public boolean outputEnded;
    public ExoPlaybackException pendingError;

    public void updateFormatForTime(long presentationTimeUs) throws ExoPlaybackException {
    }

    public void notifySizeChanged() {
    }

    public void notifyFirstFrame() {
    }

    public void onBufferProcessed(long presentationTimeUs) throws ExoPlaybackException {
    }
}
