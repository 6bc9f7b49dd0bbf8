// Stand-in for a CameraX core quirk: compile-level only.
package androidx.camera.core.internal.compat.quirk;

public class CaptureFailedRetryQuirk {
}
