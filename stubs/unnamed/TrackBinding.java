// Stand-in for a renamed ExoPlayer internal: compile-level only.
package unnamed;

public final class TrackBinding extends TrackOutputBase {
    public SampleFormat format;

    public TrackBinding(int id, int type, SampleFormat manifestFormat) {
    }

    public void start(OutputProvider output, long endTimeUs) {
    }
}
