// Stand-in for a renamed CameraX release step (RunnableTask kind 25): compile-level only.
package unnamed;

public class ReleaseTask {
    public CameraImpl camera;
}
