// Stand-in for CameraX's CameraSelector constants (renamed).
package unnamed;

public final class CameraSelectors {
    public static final CameraSelectors DEFAULT = new CameraSelectors(1);

    public CameraSelectors(int lensFacing) {
    }
}
