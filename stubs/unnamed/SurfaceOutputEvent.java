// Stand-in for a renamed CameraX internal (surface output event): compile-level only.
package unnamed;

public class SurfaceOutputEvent {
    public SurfaceOutputEvent(CameraSurfaceOutput output) {
    }
}
