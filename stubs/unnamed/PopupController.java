// Stand-in for a popup controller (library internal, TaskRunnable2 kind 13): compile-level.
package unnamed;

public class PopupController {
    public void hide(int reason) {
    }
}
