// Stand-in for a renamed ExoPlayer Player.Listener: compile-level only.
package unnamed;

public interface PlayerListener {
    void onEvents(PlayerEvents events);

    void onSimpleEvent();

    void onMetadataChanged(MetadataValue metadata);
}
