// Stand-in for a popup controller (library internal, TargetRunnable kind 13): compile-level.
package unnamed;

public class PopupController {
    public void hide(int reason) {
    }
}
