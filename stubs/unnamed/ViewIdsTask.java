// Stand-in for a renamed gRPC internal (deframer job by kind): compile-level only.
package unnamed;

public final class ViewIdsTask implements Runnable {
    public ViewIdsTask(int value, int kind, Object owner) {
    }

    @Override
    public void run() {
    }
}
