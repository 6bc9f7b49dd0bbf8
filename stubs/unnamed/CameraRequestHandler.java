// Stand-in for a renamed CameraX camera2 control internal: compile-level only.
package unnamed;

public class CameraRequestHandler {
    public void handle(CaptureCallback callback, boolean flag) {
    }
}
