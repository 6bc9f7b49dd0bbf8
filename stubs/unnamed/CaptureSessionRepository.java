// Stand-in for a renamed CameraX internal: compile-level only.
package unnamed;

public final class CaptureSessionRepository {
    public final Object lock = new Object();
    public Object sessions;
    public Object closingSessions;
}
