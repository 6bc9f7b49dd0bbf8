// Stand-in for a renamed library internal (a sheet told which view was picked): compile-level only.
package unnamed;

import android.view.View;

public class SheetFragment {

    public void onViewSelected(View view) {
    }
}
