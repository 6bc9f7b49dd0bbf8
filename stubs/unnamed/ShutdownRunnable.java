// Stand-in for a renamed gRPC internal (InternalSubchannel task by kind): compile-level only.
package unnamed;

public final class ShutdownRunnable implements Runnable {
    public ShutdownRunnable(TransportManager manager, int kind) {
    }

    @Override
    public void run() {
    }
}
