// Stand-in for a renamed CameraX SessionConfig: compile-level only.
package unnamed;

public class SessionConfig {
}
