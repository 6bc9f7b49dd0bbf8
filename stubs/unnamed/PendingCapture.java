// Stand-in for a renamed CameraX camera2 control internal (a request waiting for its result): compile-level only.
package unnamed;

public class PendingCapture implements Runnable {
    public PendingCapture(CameraStateMachine owner, long timestamp, CaptureCallback callback) {
    }

    @Override
    public void run() {
    }
}
