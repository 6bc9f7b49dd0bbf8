// Stand-in for a renamed AndroidX internal: compile-level only.
package unnamed;

import android.view.View;

public final class PreDrawHelper {
    /**
     * The runnable is never run; AndroidX OneShotPreDrawListener.add runs it once before the next
     * draw.
     */
    public static void addOneShot(View view, Runnable runnable) {
    }
}
