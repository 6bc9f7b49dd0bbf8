// Stand-in for a renamed ExoPlayer audio renderer listener: compile-level only.
package unnamed;

public class AudioRendererHost {
    public void prepare() {
    }

    public void onFormatChanged(FormatInfo format, DecoderReuseInfo reuseInfo) {
    }
}
