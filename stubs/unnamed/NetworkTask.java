// Stand-in for a renamed Glide internal: compile-level only.
package unnamed;

public final class NetworkTask implements Runnable {
    public NetworkTask(Object owner, int kind) {
    }

    @Override
    public void run() {
    }
}
