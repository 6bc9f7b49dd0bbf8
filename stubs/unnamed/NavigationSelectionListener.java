// Stand-in for Material's NavigationBarView.OnItemSelectedListener, renamed in the app's code (returns nothing).
package unnamed;

import android.view.MenuItem;

public interface NavigationSelectionListener {
    void onNavigationItemSelected(MenuItem item);
}
