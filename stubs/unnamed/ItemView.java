// Stand-in for a renamed library view (TaskRunnable kind 22, role unclear): compile-level only.
package unnamed;

public class ItemView {
    public ItemStore store;
    public boolean dirty;

    public void refresh() {
    }
}
