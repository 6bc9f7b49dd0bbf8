/*
 * Toggles the reader's bars on each tap on the PDF pages. The tool bar's current visibility
 * decides the new state, and that state is applied to the tool bar, the bottom navigation and
 * divider2 together, so the three stay in step.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.android.pdfviewer.listener.OnTapListener;
import com.camera.scanner.pdfscanner.activity.PDFReaderActivity;

/**
 * A tap on the pages hides the tool bar and the bottom bar, or shows them again.
 */
public final class PdfTapListener implements OnTapListener {
    public final PDFReaderActivity activity;

    public PdfTapListener(PDFReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTap(MotionEvent e) {
        // Only the tool bar is read. If it is shown, all three views are hidden with GONE;
        // otherwise all three are made visible.
        boolean shown = activity.isVisible(activity.findCachedView(ViewIds.tool_bar));
        int visibility = shown ? View.GONE : View.VISIBLE;
        activity.setVisibilitySafe(visibility, activity.findCachedView(ViewIds.tool_bar));
        activity.setVisibilitySafe(visibility, activity.findCachedView(ViewIds.bottom_navigation));
        activity.setVisibilitySafe(visibility, activity.findCachedView(ViewIds.divider2));
        // The tap is reported as handled.
        return true;
    }
}
