// Stand-in for a renamed ExoPlayer player implementation: compile-level only.
package unnamed;

public class PlaybackEngine {
    public static int FLAGS;
}
