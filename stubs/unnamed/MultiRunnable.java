// Stand-in for a renamed AndroidX internal: compile-level only.
package unnamed;

public final class MultiRunnable implements Runnable {
    public MultiRunnable(Object owner, Object view, Object animation, Object bounds, Object animator, int kind) {
    }

    @Override
    public void run() {
    }
}
