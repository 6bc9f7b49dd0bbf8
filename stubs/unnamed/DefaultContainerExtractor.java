// Stand-in for a renamed ExoPlayer FragmentedMp4Extractor: compile-level only.
package unnamed;

import java.util.List;

public class DefaultContainerExtractor extends ContainerExtractor {
    public DefaultContainerExtractor(int flags, Object timestampAdjuster, Object sideloadedTrack, List closedCaptionFormats, SampleOutput additionalEmsgTrackOutput) {
    }
}
