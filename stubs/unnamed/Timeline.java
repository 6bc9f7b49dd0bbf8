// Stand-in for a renamed ExoPlayer internal: compile-level only.
package unnamed;

public abstract class Timeline {
    public Timeline(long durationUs) {
    }

    public abstract long getEndPosition();

    public abstract long getTime(long position);

    public long now() {
        return 0;
    }

    public long currentTime() {
        return 0;
    }

    public long toLocalTime(long timeUs) {
        return 0;
    }
}
