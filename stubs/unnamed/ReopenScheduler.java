// Stand-in for a renamed CameraX camera-reopen monitor (RunnableTask kind 13): compile-level only.
package unnamed;

public class ReopenScheduler {
    public CameraImpl camera;

    public boolean canReopenNow() {
        return false;
    }
}
