/*
 * Paints onto a given Canvas and reports through isDrawn whether it has.
 */
package unnamed;

import android.graphics.Canvas;

public interface CanvasDrawer {
    void draw(Canvas canvas);

    boolean isDrawn();
}
