// Stand-in for a renamed ExoPlayer video renderer listener: compile-level only.
package unnamed;

public class VideoRendererHost {
    public void prepare() {
    }

    public void onFormatChanged(FormatInfo format, DecoderReuseInfo reuseInfo) {
    }
}
