// Stand-in for a renamed ExoPlayer video event dispatcher: compile-level only.
package unnamed;

public class VideoListenerHandle {
    public VideoRendererHost renderer;
}
