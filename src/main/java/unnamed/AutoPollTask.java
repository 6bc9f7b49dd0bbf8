/*
 * Reposts itself every 16 ms, about once a frame, and scrolls 2 px on each axis each time. It
 * stops once the view has been collected or either polling flag is false.
 */
package unnamed;

import com.camera.scanner.pdfscanner.widget.AutoPollRecyclerView;

import java.lang.ref.WeakReference;

/**
 * Scrolls an AutoPollRecyclerView a little each frame while its polling is on.
 */
public final class AutoPollTask implements Runnable {
    /**
     * Weak, so a pending post does not keep the view reachable.
     */
    public final WeakReference<AutoPollRecyclerView> viewRef;

    public AutoPollTask(AutoPollRecyclerView view) {
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public void run() {
        AutoPollRecyclerView view = this.viewRef.get();
        if (view != null && view.polling && view.pollRequested) {
            view.scrollBy(2, 2);
            view.postDelayed(this, 16);
        }
    }
}
