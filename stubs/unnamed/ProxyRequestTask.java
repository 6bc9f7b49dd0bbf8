// Stand-in for the Pangle local proxy's per-client job (TargetRunnable kind 23): compile-level.
package unnamed;

public class ProxyRequestTask implements Runnable {
    public ProxyRequestTask(TargetRunnable owner, ProxyRequest request) {
    }

    @Override
    public void run() {
    }
}
