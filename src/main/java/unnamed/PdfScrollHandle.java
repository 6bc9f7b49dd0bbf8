package unnamed;

import android.content.Context;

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
    public final void a() {
        // 4 hides the handle but keeps its space; the page label uses 8 and is removed from
        // layout.
        setVisibility(4);
        this.activity.setVisibilitySafe(8, this.activity.findCachedView(R.id.text_page));
    }

    @Override
    public final void show() {
        super.show();
        // Shows the page label again after the handle.
        this.activity.setVisibilitySafe(0, this.activity.findCachedView(R.id.text_page));
    }
}
