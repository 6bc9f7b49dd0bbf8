// Stand-in for a renamed Glide internal: compile-level only.
package unnamed;

public interface ConnectivityMonitor {
    void notifyListenerAsync();

    boolean registerAsync();
}
