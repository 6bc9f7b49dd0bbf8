// Stand-in for a renamed androidx.core font callback: compile-level only.
package unnamed;

import android.graphics.Typeface;

public interface FontCallback {
    void onFontRetrieved(Typeface typeface);
}
