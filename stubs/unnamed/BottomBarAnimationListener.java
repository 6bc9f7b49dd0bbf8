// Stand-in for a renamed Material BottomAppBar FAB shown listener: compile-level only.
package unnamed;

public class BottomBarAnimationListener extends FabAnimationListener {
    public BottomBarAnimationListener(BottomBarFabAttacher attacher) {
    }
}
