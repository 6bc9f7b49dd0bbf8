// Stand-in for a renamed ExoPlayer DefaultAnalyticsCollector: compile-level only.
package unnamed;

public class AnalyticsCollectorImpl {
    public PlayerHandle player;
    public QueueTracker queueTracker;
}
