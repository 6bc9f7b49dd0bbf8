// Stand-in for a renamed Material accessibility view command: compile-level only.
package unnamed;

import android.view.View;

public interface ViewCommand {
    boolean canHandle(View view);
}
