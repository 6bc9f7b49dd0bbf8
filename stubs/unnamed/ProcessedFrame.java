// Stand-in for CameraX's SettableImageProxy (TypedHolder kind 5): compile-level.
package unnamed;

import android.util.Size;

public class ProcessedFrame implements FrameResult {
    public final Size size;
    public final ImageHolder info;

    public ProcessedFrame(FrameResult frame, Size size, ImageHolder info) {
        // The frame argument is dropped; CameraX's SettableImageProxy wraps that frame.
        this.size = size;
        this.info = info;
    }

    @Override
    public int getWidth() {
        return size.getWidth();
    }

    @Override
    public int getHeight() {
        return size.getHeight();
    }

    @Override
    public ResultMetadata getMetadata() {
        return info.metadata;
    }
}
