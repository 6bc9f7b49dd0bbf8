/*
 * A mutable settings holder, filled field by field after construction; only context is fixed.
 * Unset fields keep Java defaults: delay 0, null strings, themeRes 0, and enabled false, so
 * RatingDialog runs no callback.
 */
package unnamed;

import android.content.Context;

/**
 * What a RatingDialog shows and does: delay (ms) before the callback runs after it closes, target
 * (the feedback address; AdConfig.feedback when empty), info (the feedback's subject line),
 * enabled (run the callback at all), callback (run once the dialog closes), activeCallback (when
 * set, run in place of callback), themeRes (0 = default).
 */
public final class RatingDialogConfig {
    public final Context context;
    public long delay;
    public String target;
    public String info;
    public boolean enabled;
    public Object callback;
    public Object activeCallback;
    public int themeRes;

    public RatingDialogConfig(Context context) {
        this.context = context;
    }
}
