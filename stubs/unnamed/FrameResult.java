// Stand-in for CameraX's ImageProxy (TypedHolder kind 5): compile-level.
package unnamed;

public interface FrameResult {
    int getWidth();

    int getHeight();

    ResultMetadata getMetadata();
}
