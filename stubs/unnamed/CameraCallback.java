// Stand-in for a renamed CameraX camera callback base (RunnableTask kind 24): compile-level only.
package unnamed;

public class CameraCallback {
}
