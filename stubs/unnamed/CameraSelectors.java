// Stand-in for CameraX's CameraSelector constants (renamed).
package unnamed;

public final class CameraSelectors {
    public static final CameraSelectors DEFAULT = new CameraSelectors(1);

    /** 1: the back camera. */
    public final int lensFacing;

    public CameraSelectors(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
