/*
 * WebView that still lets the base class handle touches and clicks but reports them as unhandled
 * by returning false.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.webkit.WebView;

public final class NoTouchWebView extends WebView {
    public NoTouchWebView(Context context) {
        // Passes null attributes, so the view is built with default attributes.
        super(context, null);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        super.onTouchEvent(ev);
        return false;
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        return false;
    }
}
