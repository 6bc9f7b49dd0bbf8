// Stand-in for a renamed ExoPlayer Player: compile-level only.
package unnamed;

public class PlayerHandle {
    /**
     * Null here; ExoPlayer's Player.getTimeline returns an empty timeline rather than null.
     */
    public Object getTimeline() {
        return null;
    }
}
