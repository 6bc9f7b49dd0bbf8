// Stand-in for CameraX's ImageReaderProxy (TypedHolder kind 5): compile-level.
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface FrameSource {
    FrameResult acquireNext();

    int getPendingCount();

    void flush();

    void close();

    Surface getSurface();

    int getHeight();

    int getWidth();

    void addListener(FrameConsumer consumer, Executor executor);

    int getStatus();

    FrameResult peekWrapped();
}
