// Stand-in for the Pangle SDK's local proxy server state (TargetRunnable kind 23): compile-level.
package unnamed;

import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicInteger;

public class ProxyServer {
    public ServerSocket serverSocket;
    public int port;
    public final AtomicInteger state = new AtomicInteger(0);
    public CacheProvider cache;
    public Object listener;

    public static String getHost() {
        return "127.0.0.1";
    }

    public void shutdown() {
        state.set(2);
        ProxyUtils.closeQuietly(serverSocket);
    }
}
