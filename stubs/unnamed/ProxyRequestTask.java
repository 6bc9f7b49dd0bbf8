// Stand-in for the Pangle local proxy's per-client job (TaskRunnable2 kind 23): compile-level.
package unnamed;

public class ProxyRequestTask implements Runnable {
    public ProxyRequestTask(TaskRunnable2 owner, ProxyRequest request) {
    }

    @Override
    public void run() {
    }
}
