// Stand-in for a renamed CameraX capture session: compile-level only.
package unnamed;

public class Session {
}
