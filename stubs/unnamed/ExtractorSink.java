// Stand-in for a renamed ExoPlayer internal: compile-level only.
package unnamed;

public interface ExtractorSink {
    TrackOutputBase track(int id, int type);

    void setSeekMap(SeekIndex seekMap);

    void buildTracks();
}
