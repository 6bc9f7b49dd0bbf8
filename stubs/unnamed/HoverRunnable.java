// Stand-in for a renamed AppCompat submenu hover runnable: compile-level only.
package unnamed;

import android.view.MenuItem;

public class HoverRunnable implements Runnable {
    public HoverRunnable(Delegate owner, MenuLevel nextLevel, MenuItem item, MenuModel menu, int kind) {
    }

    @Override
    public void run() {
    }
}
