// Stand-in for a renamed ExoPlayer MediaPeriodQueueTracker: compile-level only.
package unnamed;

import java.util.List;

public class QueueTracker {
    public List queue;
    public PeriodKey playingPeriod;
    public PeriodKey readingPeriod;
    public PeriodKey currentPeriod;
    public Object period;

    public static PeriodKey findCurrentPeriod(PlayerHandle player, List queue, PeriodKey playingPeriod, Object period) {
        // Always null; ExoPlayer searches the queue instead.
        return null;
    }

    public void update(Object timeline) {
    }
}
