// Stand-in for a popup controller (library internal, TaskRunnable2 kind 13): compile-level.
package unnamed;

public class PopupController {
    public boolean showing;

    public void hide(int reason) {
        showing = false;
    }
}
