/*
 * Runnable that hands the end of an ad load to the AdListener, with the ad type, holder view and
 * content.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * Hands a load's end to the request's listener on the task's thread: kind 0 loaded, kind 1 failed.
 */
public final class ListenerRunnable implements Runnable {
    public final Object source;
    public final AdListener listener;
    public final AdType adType;
    public final ViewGroup holder;
    public final Object content;
    public final int kind;

    public ListenerRunnable(Object source, AdListener listener, AdType adType, ViewGroup holder, Object content, int kind) {
        this.source = source;
        this.listener = listener;
        this.adType = adType;
        this.holder = holder;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 0 calls onDismiss with the content as it is. Any other kind calls onDisplay and
        // casts the content to String, so non-String content there throws ClassCastException.
        if (kind == 0) {
            listener.onDismiss(adType, holder, content);
        } else {
            listener.onDisplay(adType, holder, (String) content);
        }
    }
}
