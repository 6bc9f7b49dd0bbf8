// Stand-in for a renamed CameraX internal (processor output surface): compile-level only.
package unnamed;

public interface OutputSurfaceHandle {
}
