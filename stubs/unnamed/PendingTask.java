// Stand-in for a renamed CameraX internal (task queued on a GL processor): compile-level only.
package unnamed;

public class PendingTask {
}
