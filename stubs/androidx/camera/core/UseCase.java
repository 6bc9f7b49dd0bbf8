// Stand-in for CameraX's UseCase: remembers whether it is bound to the camera.
package androidx.camera.core;

public abstract class UseCase {
    public boolean bound;
}
