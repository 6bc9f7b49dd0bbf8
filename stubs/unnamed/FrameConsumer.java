// Stand-in for CameraX's image-available listener (TypedHolder kind 5): compile-level.
package unnamed;

public interface FrameConsumer {
}
