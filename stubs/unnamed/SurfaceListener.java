// Stand-in for a renamed CameraX surface listener: compile-level only.
package unnamed;

public interface SurfaceListener {
}
