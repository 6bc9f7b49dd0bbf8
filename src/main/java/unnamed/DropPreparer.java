/*
 * Prepares a view for a drop onto a target view at the given x and y.
 */
package unnamed;

import android.view.View;

public interface DropPreparer {
    void prepareForDrop(View view, View target, int x, int y);
}
