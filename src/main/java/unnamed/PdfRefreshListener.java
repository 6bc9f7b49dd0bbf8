/*
 * When an ad refreshes while the host activity is active, animates the PDF reader view from its
 * current zoom back to its minimum zoom, centred on the view. It then hides the ad layout's
 * shimmer.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.appcompat.mad.widget.FrameAdLayout;

import com.android.pdfviewer.PDFView;
import com.camera.scanner.pdfscanner.activity.PDFReaderActivity;
import com.camera.scanner.pdfscanner.activity.SuperActivity;

public final class PdfRefreshListener extends AdListener {

    public final SuperActivity activity;
    public final ReaderAdHelper reader;
    public final FrameAdLayout adLayout;

    public PdfRefreshListener(final ReaderAdHelper reader, final FrameAdLayout adLayout) {
        super();
        this.reader = reader;
        // The helper's host must be a PDFReaderActivity, or construction fails on this cast.
        this.activity = (PDFReaderActivity) reader.host;
        this.adLayout = adLayout;

    }

    @Override
    public void onRefresh(AdType type, ViewGroup parent, String id) {
        if(PermissionChecker.isActive(activity)) {
            if(((PDFReaderActivity) reader.host).pdfView != null) {
                // Errors from the zoom animation are caught and dropped, so the shimmer step below
                // still runs.
                try {
                    final PDFView view = ((PDFReaderActivity) reader.host).pdfView;
                    float zoom = view.minZoom;
                    float width = view.getWidth();
                    float height = view.getHeight();
                    float k = view.zoom;
                    // For example, a 1080×1920 view at zoom 2.5 with minimum zoom 1.0 animates
                    // from 2.5 to 1.0 around the point (540, 960).
                    view.animationManager.animateZoom(width / 2.0f, height / 2.0f, k, zoom);
                } catch (Throwable e) {}

            }
            if (adLayout != null) {
                try {
                      adLayout.hideShimmer();
                 } catch (Throwable e) {}
            }
        }
    }
}
