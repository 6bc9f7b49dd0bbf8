// Stand-in for a renamed library session state (TaskRunnable kind 22, role unclear): compile-level only.
package unnamed;

public class SessionState {
    public String currentId;
    public ItemView view;
}
