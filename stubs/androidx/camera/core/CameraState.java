// Stand-in for CameraX's CameraState: only the open and closed states.
package androidx.camera.core;

public final class CameraState {
    public static final CameraState OPEN = new CameraState(true);
    public static final CameraState CLOSED = new CameraState(false);

    /**
     * A flag in place of CameraX's Type and error.
     */
    public final boolean open;

    public CameraState(boolean open) {
        this.open = open;
    }
}
