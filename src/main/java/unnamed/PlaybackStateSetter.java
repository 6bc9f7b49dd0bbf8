/*
 * Moves a shared PlayerState to a new playback state under its lock; outside states 0, 1 and 8 it
 * reports the ending sample with a fresh estimate and resets the counters and sample queue.
 */
package unnamed;

import android.os.SystemClock;

public final class PlaybackStateSetter {
    public final PlayerState state;

    public PlaybackStateSetter(final PlayerState state) {
        this.state = state;
    }

    public final void setPlaybackState(final int newState) {
        final PlayerState state = this.state;
        synchronized (state) {
            final int oldState = state.currentState;
            // From 0 to 2 applies; from 2 to 3 applies only when resetOnStateChange is set; a
            // repeat of the current state never applies.
            if ((oldState == 0 || state.resetOnStateChange) && oldState != newState) {
                state.currentState = newState;
                // States 0, 1 and 8 keep the current estimate and samples
                if (newState == 1 || newState == 0 || newState == 8) {
                    return;
                }
                state.estimate = state.initialEstimate(newState);
                final long elapsedRealtime = SystemClock.elapsedRealtime();
                // Reported before the resets below, so it carries the ending period's bytes and
                // start time; with no active count its duration is 0.
                state.notifySample((state.activeCount > 0) ? ((int) (elapsedRealtime - state.sampleStartTime)) : 0, state.sampleBytes, state.estimate);
                state.sampleStartTime = elapsedRealtime;
                state.sampleBytes = 0L;
                state.totalBytes = 0L;
                state.totalElapsed = 0L;
                final SampleQueue queue = state.sampleQueue;
                queue.samples.clear();
                queue.sortOrder = -1;
                queue.nextIndex = 0;
                queue.totalWeight = 0;
            }
        }
    }
}
