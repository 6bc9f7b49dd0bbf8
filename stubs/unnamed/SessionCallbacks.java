// Stand-in for a renamed CameraX session-callback holder (RunnableTask kind 17): compile-level only.
package unnamed;

public class SessionCallbacks {
    public static int instanceCount;
}
