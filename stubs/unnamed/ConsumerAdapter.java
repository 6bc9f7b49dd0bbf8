// Stand-in for CameraX's listener wrapper (TypedHolder kind 5): compile-level.
package unnamed;

public class ConsumerAdapter implements FrameConsumer {
    public ConsumerAdapter(Object owner, FrameConsumer consumer, int kind) {
    }
}
