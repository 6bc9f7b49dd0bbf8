// Stand-in for a renamed CameraX internal: compile-level only.
package unnamed;

/**
 * All three session callbacks have empty bodies and pass nothing on.
 */
public class SyncCaptureSession {
    public CaptureSessionRepository repository;
    public Object captureSession;
    public SyncCaptureSession stateCallback;

    public void onSessionClosed(SyncCaptureSession session) {
    }

    public void onClosed(SyncCaptureSession session) {
    }

    public void onSessionFinished(SyncCaptureSession session) {
    }
}
