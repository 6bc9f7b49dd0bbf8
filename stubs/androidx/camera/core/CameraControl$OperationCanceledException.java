// Stand-in for CameraX's CameraControl.OperationCanceledException, under the name its caller imports: compile-level only.
package androidx.camera.core;

public class CameraControl$OperationCanceledException extends Exception {
    public CameraControl$OperationCanceledException(String message) {
        super(message);
    }
}
