// Stand-in for a renamed gRPC internal (deframer jobs by kind): compile-level only.
package unnamed;

public final class AdErrorTask implements Runnable {
    public AdErrorTask(Object owner, Throwable error, int kind) {
    }

    public AdErrorTask(int kind, Object owner, boolean flag) {
    }

    @Override
    public void run() {
    }
}
