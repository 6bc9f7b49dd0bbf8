// Stand-in for a renamed CameraX internal: compile-level only.
package unnamed;

public final class DispatchTask implements Runnable {
    public DispatchTask(int kind, Object target, Object argument) {
    }

    @Override
    public void run() {
    }
}
