// Stand-in for a renamed CameraX synchronized capture session (RunnableTask kind 20): compile-level only.
package unnamed;

import java.util.concurrent.Executor;

public class SessionHandleImpl extends SessionHandle {
    public CaptureSessionCompat sessionCompat;
    public SessionRegistry registry;
    public Executor executor;

    public void log(String message) {
    }
}
