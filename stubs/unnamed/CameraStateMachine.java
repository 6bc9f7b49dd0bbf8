// Stand-in for a renamed CameraX camera2 control internal: compile-level only.
package unnamed;

public class CameraStateMachine {
    public CameraRegistry registry;
    public PendingCapture pending;
    public boolean closing;
    public boolean active;
}
