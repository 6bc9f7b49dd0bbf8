// Stand-in for a renamed AppCompat cascading menu popup: compile-level only.
package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class CascadingMenu {
    public Handler subMenuHoverHandler;
    public final List showingMenus = new ArrayList();
}
