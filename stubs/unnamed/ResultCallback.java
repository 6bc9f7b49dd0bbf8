// Stand-in for a renamed library result callback (TaskRunnable kind 0, role unclear): compile-level only.
package unnamed;

public interface ResultCallback {
    void onResult(String value);
}
