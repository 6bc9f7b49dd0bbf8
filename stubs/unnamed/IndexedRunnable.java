// Stand-in for a renamed CameraX internal (merged runnable; kind 5 answers a cancelled surface request): compile-level only.
package unnamed;

public class IndexedRunnable implements Runnable {
    public IndexedRunnable(int kind, Object target, Object argument) {
    }

    @Override
    public void run() {
    }
}
