// Stand-in for a renamed CameraX camera state callback registry: compile-level only.
package unnamed;

public class CallbackRegistry {
    public Object callbacks;
    public Object executors;
}
