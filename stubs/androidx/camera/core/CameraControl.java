// Stand-in for CameraX's CameraControl.
package androidx.camera.core;

public final class CameraControl {
    /**
     * Empty; CameraX's switches the torch and returns a future.
     */
    public void enableTorch(boolean on) {
    }
}
