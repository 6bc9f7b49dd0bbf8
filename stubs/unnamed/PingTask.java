// Stand-in for the Pangle local proxy's self-check (TargetRunnable kind 23): sends "Ping", expects "OK".
package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.Callable;

public class PingTask implements Callable<Boolean> {
    public final String host;
    public final int port;

    public PingTask(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public Boolean call() {
        try (Socket socket = new Socket(host, port)) {
            socket.setSoTimeout(2000);
            OutputStream out = socket.getOutputStream();
            out.write("Ping\n".getBytes(ProxyUtils.CHARSET));
            out.flush();
            String answer = new BufferedReader(new InputStreamReader(socket.getInputStream(), ProxyUtils.CHARSET)).readLine();
            return Boolean.valueOf("OK".equals(answer));
        } catch (Throwable e) {
            return Boolean.FALSE;
        }
    }
}
