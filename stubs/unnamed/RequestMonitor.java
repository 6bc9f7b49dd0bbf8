// Stand-in for a renamed CameraX RequestMonitor: compile-level only.
package unnamed;

public class RequestMonitor {
    public Object requests;
}
