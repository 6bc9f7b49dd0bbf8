// Stand-in for a renamed ExoPlayer internal: compile-level only.
package unnamed;

import java.io.IOException;

public interface SeekPointFinder {
    void startSeek();

    SeekPosition getSeekPoint(ExtractorInput input, long targetTimestampUs) throws IOException;
}
