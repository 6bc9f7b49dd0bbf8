// Stand-in for a Pangle local proxy client request (TargetRunnable kind 23): compile-level.
package unnamed;

public class ProxyRequest {
    public ProxyRequest(AdRequestParams params) {
    }
}
