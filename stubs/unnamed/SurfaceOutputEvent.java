// Stand-in for a renamed CameraX internal (surface output event): compile-level only.
package unnamed;

public class SurfaceOutputEvent {
    public final CameraSurfaceOutput output;

    public SurfaceOutputEvent(CameraSurfaceOutput output) {
        this.output = output;
    }
}
