// Stand-in for a renamed ExoPlayer progressive media source: compile-level only.
package unnamed;

public class StreamingMediaSource {
    public long durationUs;
    public boolean seekable;
    public boolean live;
    public boolean placeholder;

    public void refreshSourceInfo() {
    }
}
