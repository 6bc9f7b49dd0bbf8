// Stand-in for a renamed ExoPlayer internal: compile-level only.
package unnamed;

import java.io.IOException;

public interface ExtractorInput {
    long getPosition();

    long getLength();

    void peekFully(int offset, int length, byte[] target) throws IOException;
}
