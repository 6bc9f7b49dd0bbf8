// Stand-in for a renamed ExoPlayer seek-position mapper: compile-level only.
package unnamed;

public interface PositionClamp {
    long clampPosition(long timeUs);
}
