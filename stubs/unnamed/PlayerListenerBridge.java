// Stand-in for a renamed ExoPlayer analytics listener bridge: compile-level only.
package unnamed;

public class PlayerListenerBridge {
    public AnalyticsCollectorImpl collector;
}
