// Stand-in for a renamed CameraX camera state callback: compile-level only.
package unnamed;

public interface StateCallback {
}
