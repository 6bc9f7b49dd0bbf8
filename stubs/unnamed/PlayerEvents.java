// Stand-in for a renamed ExoPlayer Player.Events: compile-level only.
package unnamed;

public class PlayerEvents {
    public PlayerEvents(EventFlags flags) {
    }
}
