// Stand-in for CameraX's LifecycleCamera (renamed): what bindToLifecycle returns.
package unnamed;

public final class BoundCamera {
    public final CameraHandle camera = new CameraHandle();
}
