// Stand-in for the Pangle local proxy's per-client job (TaskRunnable2 kind 23): compile-level.
package unnamed;

public class ProxyRequestTask implements Runnable {
    public final TaskRunnable2 owner;
    public final ProxyRequest request;

    public ProxyRequestTask(TaskRunnable2 owner, ProxyRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
    }
}
