// Stand-in for a renamed gRPC channel task picked by kind: compile-level only.
package unnamed;

public class IndexedTask implements Runnable {
    public IndexedTask(Object owner, int kind) {
    }

    @Override
    public void run() {
    }
}
