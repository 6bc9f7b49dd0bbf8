// Stand-in for a renamed Glide StandardGifDecoder: compile-level only.
package unnamed;

import java.nio.ByteBuffer;

public class FrameDecoder {
    public ByteBuffer rawData;
}
