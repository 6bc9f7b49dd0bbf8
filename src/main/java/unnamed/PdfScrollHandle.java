package unnamed;

import android.content.Context;
import android.view.View;

import com.android.pdfviewer.scroll.DefaultScrollHandle;
import com.camera.scanner.pdfscanner.activity.PDFReaderActivity;

public final class PdfScrollHandle extends DefaultScrollHandle {
    public final PDFReaderActivity activity;

    public PdfScrollHandle(PDFReaderActivity pdfActivity, Context context) {
        super(context);
        this.activity = pdfActivity;
    }

    // Hides the handle together with the page label.
    @Override
    public final void hide() {
        // INVISIBLE hides the handle but keeps its space; the page label is GONE, removed from
        // layout.
        setVisibility(View.INVISIBLE);
        this.activity.setVisibilitySafe(View.GONE, this.activity.findCachedView(R.id.text_page));
    }

    @Override
    public final void show() {
        super.show();
        // Shows the page label again after the handle.
        this.activity.setVisibilitySafe(View.VISIBLE, this.activity.findCachedView(R.id.text_page));
    }
}
