// Stand-in for a renamed ExoPlayer RawCcExtractor: compile-level only.
package unnamed;

public class RawCaptionExtractor extends ContainerExtractor {
    public RawCaptionExtractor(TrackFormat format) {
    }
}
