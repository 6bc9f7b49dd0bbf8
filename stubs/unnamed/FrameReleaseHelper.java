// Stand-in for a renamed ExoPlayer VideoFrameReleaseHelper: compile-level only.
package unnamed;

public class FrameReleaseHelper {
    public long vsyncDurationNs;
    public long vsyncOffsetNs;
}
