// Stand-in for a renamed Glide internal: compile-level only.
package unnamed;

public final class ConnectivityCallbackRunnable {
    public ConnectivityCallbackRunnable(Object owner, int kind) {
    }
}
