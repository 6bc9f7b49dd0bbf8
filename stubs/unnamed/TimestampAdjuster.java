// Stand-in for a renamed ExoPlayer internal: compile-level only.
package unnamed;

public class TimestampAdjuster {
    public long adjustTimestamp(long timeUs) {
        return 0;
    }
}
