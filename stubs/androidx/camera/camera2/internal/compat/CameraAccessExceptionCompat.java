// Stand-in for CameraX's CameraAccessExceptionCompat (TypedHolder kind 4): compile-level.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraAccessException;

/**
 * Keeps only the cause, with no reason code, unlike CameraX's.
 */
public class CameraAccessExceptionCompat extends Exception {

    public CameraAccessExceptionCompat(CameraAccessException cause) {
        super(cause);
    }

    public static CameraAccessExceptionCompat toCameraAccessExceptionCompat(CameraAccessException cause) {
        return new CameraAccessExceptionCompat(cause);
    }
}
