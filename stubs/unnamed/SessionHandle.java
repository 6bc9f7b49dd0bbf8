// Stand-in for a renamed CameraX capture-session state callback (RunnableTask kinds 17/19): compile-level only.
package unnamed;

public class SessionHandle {
    public void onClosed(SessionHandle session) {
    }

    public void onFinished(SessionHandle session) {
    }
}
