// Stand-in for CameraX's listener wrapper (TypedHolder kind 5): compile-level.
package unnamed;

public class ConsumerAdapter implements FrameConsumer {
    public final Object owner;
    public final FrameConsumer consumer;
    public final int kind;

    public ConsumerAdapter(Object owner, FrameConsumer consumer, int kind) {
        this.owner = owner;
        this.consumer = consumer;
        this.kind = kind;
    }
}
