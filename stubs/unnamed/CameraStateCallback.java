// Stand-in for a renamed CameraX camera state callback (RunnableTask kind 24): compile-level only.
package unnamed;

public class CameraStateCallback extends CameraCallback {
    public CameraImpl camera;
}
