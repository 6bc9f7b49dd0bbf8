// Stand-in for CameraX's CameraControl: the torch is a flag.
package androidx.camera.core;

public final class CameraControl {
    public boolean torch;

    public void enableTorch(boolean on) {
        torch = on;
    }
}
