// Stand-in for a renamed CameraX internal (merged runnable; kind 5 answers a cancelled surface request): compile-level only.
package unnamed;

public class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public IndexedRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
    }
}
