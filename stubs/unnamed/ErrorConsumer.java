// Stand-in for a renamed CameraX error consumer: compile-level only.
package unnamed;

public interface ErrorConsumer {
    void accept(Object error);
}
