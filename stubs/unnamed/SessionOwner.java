// Stand-in for a renamed gRPC internal (deframer transport state with its lock): compile-level only.
package unnamed;

public class SessionOwner implements ThreadOwner {
    public final Object lock = new Object();
}
