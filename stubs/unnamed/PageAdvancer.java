// Stand-in for a renamed viewpager2 page-advance interface: compile-level only.
package unnamed;

import android.view.View;

public interface PageAdvancer {
    boolean advancePage(View view);
}
