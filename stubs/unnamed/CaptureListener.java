// Stand-in for a renamed CameraX capture request listener: compile-level only.
package unnamed;

public interface CaptureListener {
}
