// Stand-in for a CameraX camera2 quirk: compile-level only.
package androidx.camera.camera2.internal.compat.quirk;

public class ExtraCroppingQuirk {
}
